/*
 * Relays ad SDK listener callbacks to one of four targets, picked by the kind number fixed at
 * construction: kinds 0, 1 and 2 forward each event to the handler of a BannerAdRequest,
 * CallbackAdRequest or AdMobBannerRequest, and any other kind treats the target as a
 * GoogleAdsManager. Every callback runs the AdListener base method first and then the
 * kind-specific step. On a failed load, the request kinds detach their AdView from its container
 * and then pass on the error code and message. The manager kind only resets its native-ad loading
 * state, and its other callbacks do nothing more.
 */
package com.welritia.indianrummyoffline;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import utils.GoogleAdsManager;

public final class AdListenerForwarder extends AdListener {
    /**
     * Selects the branch in every callback. It must agree with the runtime type of target, or the
     * cast in the matching case throws ClassCastException.
     */
    public final int kind;
    /**
     * The request object, or for kinds other than 0 to 2 the GoogleAdsManager, that events are
     * relayed to.
     */
    public final Object target;

    /**
     * Argument order is target first, kind second. Nothing is checked here, so a mismatch only
     * shows up when a callback first casts target.
     */
    public AdListenerForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAdClicked() {
        // Kind 0 reaches a BannerAdRequest handler, 1 a CallbackAdRequest handler and 2 an
        // AdMobBannerRequest handler, while other kinds stop after the base call; each callback
        // below repeats this mapping.
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                ((BannerAdRequest) this.target).handler.onAdClicked();
                break;
            case 1:
                super.onAdClicked();
                ((CallbackAdRequest) this.target).handler.onAdClicked();
                break;
            case 2:
                super.onAdClicked();
                ((AdMobBannerRequest) this.target).handler.onAdClicked();
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                super.onAdClosed();
                ((BannerAdRequest) this.target).handler.onAdClosed();
                break;
            case 1:
                super.onAdClosed();
                ((CallbackAdRequest) this.target).handler.onAdClosed();
                break;
            case 2:
                super.onAdClosed();
                ((AdMobBannerRequest) this.target).handler.onAdClosed();
                break;
            default:
                super.onAdClosed();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Each request kind reaches its AdView through a different holder field: bannerAd for
        // kinds 0 and 1, callback for kind 2.
        switch (this.kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                BannerAdRequest bannerAdRequest = (BannerAdRequest) this.target;
                BannerAdHolder bannerAdHolder = bannerAdRequest.bannerAd;
                ViewGroup viewGroup = bannerAdHolder.container;
                // Removal happens only when both the container and its AdView are set; if either
                // is null it is skipped and the handler is still told of the failure.
                if (viewGroup != null) {
                    AdView adView = bannerAdHolder.adView;
                    if (adView != null) {
                        viewGroup.removeView(adView);
                    }
                }
                // The handler gets only the code and message taken from the LoadAdError, not the
                // error object, and is called after the view has been removed.
                bannerAdRequest.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                break;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                CallbackAdRequest callbackAdRequest = (CallbackAdRequest) this.target;
                SuccessCallback successCallback = callbackAdRequest.bannerAd;
                ViewGroup viewGroup2 = successCallback.container;
                if (viewGroup2 != null) {
                    AdView adView2 = successCallback.adView;
                    if (adView2 != null) {
                        viewGroup2.removeView(adView2);
                    }
                }
                callbackAdRequest.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                break;
            case 2:
                super.onAdFailedToLoad(loadAdError);
                AdMobBannerRequest adMobBannerRequest = (AdMobBannerRequest) this.target;
                AdMobBannerAd adMobBannerAd = adMobBannerRequest.callback;
                ViewGroup viewGroup3 = adMobBannerAd.container;
                if (viewGroup3 != null) {
                    AdView adView3 = adMobBannerAd.adView;
                    if (adView3 != null) {
                        viewGroup3.removeView(adView3);
                    }
                }
                adMobBannerRequest.handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
                break;
            default:
                super.onAdFailedToLoad(loadAdError);
                // Kinds other than 0, 1 and 2 land here, so target must be a GoogleAdsManager.
                GoogleAdsManager googleAdsManager = (GoogleAdsManager) this.target;
                // Clearing the loading flag and dropping the stored native ad together leave the
                // manager with no load in progress and no ad held.
                googleAdsManager.nativeLoading = false;
                googleAdsManager.nativeAd = null;
                Objects.toString(loadAdError);
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                ((BannerAdRequest) this.target).handler.onAdImpression();
                break;
            case 1:
                super.onAdImpression();
                ((CallbackAdRequest) this.target).handler.onAdImpression();
                break;
            case 2:
                super.onAdImpression();
                ((AdMobBannerRequest) this.target).handler.onAdImpression();
                break;
            default:
                super.onAdImpression();
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                super.onAdLoaded();
                ((BannerAdRequest) this.target).handler.onAdLoaded();
                break;
            case 1:
                super.onAdLoaded();
                ((CallbackAdRequest) this.target).handler.onAdLoaded();
                break;
            case 2:
                super.onAdLoaded();
                ((AdMobBannerRequest) this.target).handler.onAdLoaded();
                break;
            default:
                super.onAdLoaded();
                break;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                super.onAdOpened();
                ((BannerAdRequest) this.target).handler.onAdOpened();
                break;
            case 1:
                super.onAdOpened();
                ((CallbackAdRequest) this.target).handler.onAdOpened();
                break;
            case 2:
                super.onAdOpened();
                ((AdMobBannerRequest) this.target).handler.onAdOpened();
                break;
            default:
                super.onAdOpened();
                break;
        }
    }
}

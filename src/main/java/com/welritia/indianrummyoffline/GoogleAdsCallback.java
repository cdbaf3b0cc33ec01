/*
 * Reacts to full-screen ad events for GoogleAdsManager, keeping its isShowingAd flag in step and
 * telling its adCallback when an ad closes or fails to show. After a dismissal or show failure,
 * the interstitial branch sends message 123 to Dashboard.uiHandler. The app-open branch reloads
 * with loadAppOpenAd, and the rewarded branch clears rewardedAd and reloads with loadRewardedAd,
 * each using manager.currentActivity. Click and impression events only reach the superclass.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import utils.GoogleAdsManager;

/**
 * One callback for three ad kinds chosen by adType: 0 uses interstitialAd, 1 uses appOpenAd, any
 * other value uses rewardedAd.
 */
public final class GoogleAdsCallback extends FullScreenContentCallback {
    /**
     * Fixed at construction and read by every method to pick its branch.
     */
    public final int adType;
    public final GoogleAdsManager manager;

    public GoogleAdsCallback(GoogleAdsManager googleAdsManager, int i) {
        this.adType = i;
        this.manager = googleAdsManager;
    }

    /**
     * Every branch only forwards to the superclass.
     */
    @Override
    public final void onAdClicked() {
        switch (this.adType) {
            case 0:
                super.onAdClicked();
                return;
            case 1:
                super.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.adType) {
            case 0:
                super.onAdDismissedFullScreenContent();
                // The close callback runs before isShowingAd is cleared; the interstitial is not
                // reloaded here, and only message 123 is sent, if the handler exists.
                AdCallback rewardedVideoAdCallback = this.manager.adCallback;
                if (rewardedVideoAdCallback != null) {
                    rewardedVideoAdCallback.onAdClosed();
                }
                this.manager.isShowingAd = false;
                Handler handler = Dashboard.uiHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(123);
                    return;
                }
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                AdCallback rewardedVideoAdCallback2 = this.manager.adCallback;
                if (rewardedVideoAdCallback2 != null) {
                    rewardedVideoAdCallback2.onAdClosed();
                }
                this.manager.isShowingAd = false;
                GoogleAdsManager googleAdsManager = this.manager;
                // Dismissing an app-open ad immediately requests the next one.
                googleAdsManager.loadAppOpenAd(googleAdsManager.currentActivity);
                return;
            default:
                super.onAdDismissedFullScreenContent();
                GoogleAdsManager googleAdsManager2 = this.manager;
                // rewardedAd must still be set here, since its unit id is read before the field is
                // cleared.
                googleAdsManager2.rewardedAd.getAdUnitId();
                googleAdsManager2.rewardedAd = null;
                AdCallback rewardedVideoAdCallback3 = this.manager.adCallback;
                if (rewardedVideoAdCallback3 != null) {
                    rewardedVideoAdCallback3.onAdClosed();
                }
                GoogleAdsManager googleAdsManager3 = this.manager;
                googleAdsManager3.loadRewardedAd(googleAdsManager3.currentActivity, null, false);
                // Unlike the other branches, isShowingAd is cleared only after the reload has been
                // requested.
                this.manager.isShowingAd = false;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.adType) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                GoogleAdsManager googleAdsManager = this.manager;
                googleAdsManager.isShowingAd = false;
                // The failure callback runs after isShowingAd is cleared, then message 123 is sent
                // as on dismissal.
                AdCallback rewardedVideoAdCallback = googleAdsManager.adCallback;
                if (rewardedVideoAdCallback != null) {
                    adError.getMessage();
                    rewardedVideoAdCallback.onAdFailed();
                }
                Handler handler = Dashboard.uiHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(123);
                    return;
                }
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                GoogleAdsManager googleAdsManager2 = this.manager;
                googleAdsManager2.isShowingAd = false;
                AdCallback rewardedVideoAdCallback2 = googleAdsManager2.adCallback;
                if (rewardedVideoAdCallback2 != null) {
                    adError.getMessage();
                    rewardedVideoAdCallback2.onAdFailed();
                }
                GoogleAdsManager googleAdsManager3 = this.manager;
                googleAdsManager3.loadAppOpenAd(googleAdsManager3.currentActivity);
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                adError.getMessage();
                // The rewarded branch reloads before notifying adCallback, the reverse of its
                // dismissal order.
                this.manager.rewardedAd = null;
                this.manager.isShowingAd = false;
                GoogleAdsManager googleAdsManager4 = this.manager;
                googleAdsManager4.loadRewardedAd(googleAdsManager4.currentActivity, null, false);
                AdCallback rewardedVideoAdCallback3 = this.manager.adCallback;
                if (rewardedVideoAdCallback3 != null) {
                    adError.getMessage();
                    rewardedVideoAdCallback3.onAdFailed();
                    return;
                }
                return;
        }
    }

    /**
     * As with clicks, each branch only forwards.
     */
    @Override
    public final void onAdImpression() {
        switch (this.adType) {
            case 0:
                super.onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.adType) {
            case 0:
                super.onAdShowedFullScreenContent();
                GoogleAdsManager googleAdsManager = this.manager;
                // The matching ad field must be non-null, since its unit id and response info are
                // read; here the flag is set after these reads, but the rewarded branch sets it
                // before them.
                googleAdsManager.interstitialAd.getAdUnitId();
                this.manager.interstitialAd.getResponseInfo().getMediationAdapterClassName();
                this.manager.isShowingAd = true;
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                GoogleAdsManager googleAdsManager2 = this.manager;
                googleAdsManager2.appOpenAd.getAdUnitId();
                this.manager.appOpenAd.getResponseInfo().getMediationAdapterClassName();
                this.manager.isShowingAd = true;
                return;
            default:
                super.onAdShowedFullScreenContent();
                this.manager.isShowingAd = true;
                this.manager.rewardedAd.getAdUnitId();
                this.manager.rewardedAd.getResponseInfo().getMediationAdapterClassName();
                return;
        }
    }
}

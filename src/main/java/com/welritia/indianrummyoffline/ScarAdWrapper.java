/*
 * Wraps a Google Mobile Ads interstitial or rewarded ad behind the BaseScarAd and AdCallbacks
 * contracts. The constructor overload, chosen by the handler type, fixes adType and builds the
 * matching load-callback object. load passes that object's adLoadCallback to the SDK's static load
 * method. show casts the inherited ad field to the matching ad class and shows it, or reports an
 * error through errorHandler when no ad is present.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarAdWrapper extends BaseScarAd implements AdCallbacks {

    /**
     * 0 means interstitial and 1 rewarded; both switches treat any non-zero value as rewarded.
     */
    public final int adType;

    public ScarAdWrapper(
            Context context, AdSettings adSettings,
            AdUnitConfig adUnitConfig,
            ErrorHandler errorHandler,
            ScarInterstitialAdHandler scarAdHandler) {
        super(context, adUnitConfig, adSettings, errorHandler, 0);

        adType = 0;
        // The casts in show and load rely on loadCallback's class matching adType, so both must be
        // set together.
        loadCallback = new InterstitialLoadCallback(scarAdHandler, this);
    }

    public ScarAdWrapper(
            Context context,
            AdSettings adSettings,
            AdUnitConfig adUnitConfig, ErrorHandler errorHandler,
            ScarRewardedAdHandler scarAdHandler) {
        super(context, adUnitConfig, adSettings, errorHandler, 0);

        adType = 1;
        loadCallback = new RewardedLoadCallback(scarAdHandler, this);
    }

    @Override
    public final void show(Activity activity) {
        switch (adType) {
            case 0: {
                if (ad != null) {
                    ((InterstitialAd) ad).show(activity);
                } else {
                    // Reached when show runs while ad is null; the error is built from this unit's
                    // config.
                    errorHandler.handleError(AdErrorFactory.create(adUnitConfig));
                }
            }
            break;
            default: {
                if (ad != null) {
                    ((RewardedAd) ad).show(activity, ((RewardedLoadCallback) loadCallback).rewardListener);
                } else {
                    errorHandler.handleError(AdErrorFactory.create(adUnitConfig));
                }
            }
            break;
        }
    }

    @Override
    public final void load(AdRequest adRequest) {
        switch (adType) {
            case 0: {
                InterstitialAd.load(context, adUnitConfig.adUnitId, adRequest, ((InterstitialLoadCallback) loadCallback).adLoadCallback);
            }
            break;
            default: {
                RewardedAd.load(context, adUnitConfig.adUnitId, adRequest, ((RewardedLoadCallback) loadCallback).adLoadCallback);
            }
            break;
        }
    }
}

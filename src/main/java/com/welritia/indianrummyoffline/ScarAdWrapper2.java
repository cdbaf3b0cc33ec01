/*
 * Wraps Google Mobile Ads full-screen ads for the Unity SCAR handlers. Instances are either
 * interstitial (variant 0) or rewarded (variant 1), depending on which handler type the
 * constructor receives. load calls the static load method of the matching ad type, using the
 * callback held by adWrapper. show casts the inherited ad field to the same type and shows it. If
 * ad is null, show reports a not-loaded error through errorHandler instead.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarAdWrapper2 extends BaseScarAd implements AdCallbacks {
   /**
    * Set only by the constructors, to 0 or 1. Both switches send every non-zero value down the
    * rewarded path.
    */
   public final int variant;

   public ScarAdWrapper2(Context context, Wrapper scarAdMetadata, AdUnitConfig unityAdsLoadOptions, ErrorHandler taskManager, ScarInterstitialAdHandler delegate) {
      super(context, unityAdsLoadOptions, scarAdMetadata, taskManager,1);
      this.variant = 0;
      // load and show later cast adWrapper back to the concrete type chosen here, so variant and
      // wrapper type must always stay paired.
      this.adWrapper = new ScarInterstitialAdWrapper(delegate, this);
   }

   public ScarAdWrapper2(Context context, Wrapper scarAdMetadata, AdUnitConfig unityAdsLoadOptions, ErrorHandler taskManager, ScarRewardedAdHandler delegate) {
      super(context, unityAdsLoadOptions, scarAdMetadata, taskManager, 1);
      this.variant = 1;
      this.adWrapper = new ScarRewardedAdController(delegate, this);
   }

   @Override
   public final void show(Activity activity) {

      switch (this.variant){
         case 0:
            Object loadedAd = this.ad;

            // A null ad means no ad is ready, so nothing is shown and the error built from
            // adMetadata is passed to errorHandler.
            if (loadedAd != null) {
               ((InterstitialAd) loadedAd).show(activity);
            } else {
               this.errorHandler.handleError(AdErrorFactory.notLoadedError(this.adMetadata));
            }

            return;
         default:
            Object ad = this.ad;
            if (ad != null) {
               ((RewardedAd) ad).show(activity, ((ScarRewardedAdController) this.adWrapper).timeoutTask);
            } else {
               this.errorHandler.handleError(AdErrorFactory.notLoadedError(this.adMetadata));
            }
            return;

      }

   }

   @Override
   public final void load(AdRequest adRequest) {

      switch (this.variant){
         case 0:
            // Both branches load using adMetadata.adUnitId and the stored context.
            InterstitialAd.load(this.context, this.adMetadata.adUnitId, adRequest, ((ScarInterstitialAdWrapper) this.adWrapper).loadCallback);
            return;
         default:
            RewardedAd.load(this.context, this.adMetadata.adUnitId, adRequest, ((ScarRewardedAdController) this.adWrapper).loadListener);
            return;

      }
   }



}

package com.welritia.indianrummyoffline;

import com.vungle.ads.VungleError;

/**
 * Relays banner ad events: a load goes to the banner view itself, and every other event goes to
 * whatever listener the view holds at that moment.
 */
public final class BannerAdListener implements AdListener {
    final BannerAdView bannerAdView;

    public BannerAdListener(BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    /**
     * Invoked when ad got loaded; hands the ad to the banner view.
     *
     * @param baseAd the base ad instance that was loaded
     */
    @Override
    public void onAdLoaded(BaseAd baseAd) {
        // Unlike the other callbacks, a load is not sent to the view's listener here; the banner
        // view receives it directly.
        bannerAdView.onBannerAdLoaded(baseAd);
    }

    /**
     * Invoked when ad failed to load
     *
     * @param baseAd  the base ad instance
     * @param adError Error related to ad loading issues
     */
    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError adError) {
        // The listener is read on each event, so a listener set after this object was created
        // still receives events. When none is set, the event is dropped.
        AdListener adListener = bannerAdView.getAdListener();
        if (adListener != null) {
            adListener.onAdFailedToLoad(baseAd, adError);
        }
    }

    /**
     * Invoked when ad was not able to play
     *
     * @param baseAd  the base ad instance
     * @param adError Error related to ad play issue
     */
    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError adError) {
        AdListener adListener = bannerAdView.getAdListener();
        if (adListener != null) {
            adListener.onAdFailedToPlay(baseAd, adError);
        }
    }

    /**
     * Invoked when ad is in foreground and visible
     *
     * @param baseAd the base ad instance
     */
    @Override
    public void onAdImpression(BaseAd baseAd) {
        AdListener adListener = bannerAdView.getAdListener();
        if (adListener != null) {
            adListener.onAdImpression(baseAd);
        }
    }

    /**
     * Invoked when ad was clicked
     *
     * @param baseAd the base ad instance
     */
    @Override
    public void onAdClicked(BaseAd baseAd) {
        AdListener adListener = bannerAdView.getAdListener();
        if (adListener != null) {
            adListener.onAdClicked(baseAd);
        }
    }

    /**
     * Invoked when user left the application while having this ad in foreground
     *
     * @param baseAd the base ad instance
     */
    @Override
    public void onAdLeftApplication(BaseAd baseAd) {
        AdListener adListener = bannerAdView.getAdListener();
        if (adListener != null) {
            adListener.onAdLeftApplication(baseAd);
        }
    }

    /**
     * Invoked when ad started to play successfully
     *
     * @param baseAd the base ad instance
     */
    @Override
    public void onAdStart(BaseAd baseAd) {
        AdListener adListener = bannerAdView.getAdListener();
        if (adListener != null) {
            adListener.onAdStart(baseAd);
        }
    }

    /**
     * Invoked when ad ended successfully
     *
     * @param baseAd the base ad instance
     */
    @Override
    public void onAdEnd(BaseAd baseAd) {
        AdListener adListener = bannerAdView.getAdListener();
        if (adListener != null) {
            adListener.onAdEnd(baseAd);
        }
    }
}

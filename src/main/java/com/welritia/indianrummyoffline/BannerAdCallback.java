/*
 * Loads a banner ad: the constructor builds an AdView and a banner wrapper bound to the given
 * handler, and loadAd puts the view into the container, sizes it, sets the unit id and listener,
 * then starts the request.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class BannerAdCallback extends BaseScarAd {
    public final AdView adView;
    public final RelativeLayout container;
    public final int height;
    public final int width;

    public BannerAdCallback(Context context, RelativeLayout container, Wrapper loadWrapper, AdUnitConfig adUnitConfig,
                            int width, int height, ErrorHandler errorHandler, ScarBannerAdHandler scarBannerAdHandler) {
        super(context, adUnitConfig, loadWrapper, errorHandler, 1);
        this.container = container;
        this.width = width;
        this.height = height;
        this.adView = new AdView(context);
        this.scarWrapper = new ScarBannerAdWrapper(scarBannerAdHandler, this);
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        RelativeLayout relativeLayout = this.container;
        // With no container or view there is nowhere to show the banner, so the method returns
        // without loading.
        if (relativeLayout == null) {
            return;
        }
        AdView adView = this.adView;
        if (adView == null) {
            return;
        }
        relativeLayout.addView(adView);
        this.adView.setAdSize(new AdSize(this.width, this.height));
        // The unit id comes from the config held by the base class.
        this.adView.setAdUnitId(this.adUnitConfig.adUnitId);
        AdView adView2 = this.adView;
        ScarBannerAdWrapper scarBannerAdWrapper = (ScarBannerAdWrapper) this.scarWrapper;
        // The wrapper's listener is set before loadAd so callbacks from this request reach it.
        adView2.setAdListener(scarBannerAdWrapper.scarListener);
        this.adView.loadAd(adRequest);
    }
}

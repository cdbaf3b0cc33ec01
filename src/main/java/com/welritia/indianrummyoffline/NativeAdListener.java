package com.welritia.indianrummyoffline;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import utils.GoogleAdsManager;

/**
 * The ad listener of GoogleAdsManager's native ad load: only a failed load matters to the
 * manager, which then drops the held ad and may start another load.
 */
public final class NativeAdListener extends AdListener {
    public final Object target;

    public NativeAdListener(GoogleAdsManager manager) {
        this.target = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The native-ad loading flag and the held ad are reset.
        GoogleAdsManager googleAdsManager = (GoogleAdsManager) this.target;
        googleAdsManager.nativeLoading = false;
        googleAdsManager.nativeAd = null;
        Objects.toString(loadAdError);
    }
}

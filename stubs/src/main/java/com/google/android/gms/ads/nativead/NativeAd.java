// Stand-in for Google Mobile Ads' NativeAd (play-services-ads): a loaded native ad with plain text assets.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private OnPaidEventListener paidEventListener;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The headline, body and call to action are fixed text here, not assets served with the ad as
     * in the SDK.
     */
    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "A stand-in native ad (" + adUnitId + ")";
    }

    public String getCallToAction() {
        return "Open";
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }

    public void destroy() {
        paidEventListener = null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

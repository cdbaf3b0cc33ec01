// Stand-in for Google Mobile Ads' ResponseInfo (play-services-ads).
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getMediationAdapterClassName() {
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }
}

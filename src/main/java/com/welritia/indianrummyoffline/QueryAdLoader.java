/*
 * Base for ad loaders. It builds an AdRequest from the stored QueryInfo and the config's ad
 * string, then hands the request to the subclass's sendRequest. With no query info, no request is
 * made; an error built from the config goes to the error handler instead.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

public abstract class QueryAdLoader {

    public final Context context;
    public final AdUnitConfig config;
    public final QueryInfo queryInfo;
    public final ErrorHandler errorListener;
    /**
     * Must already be set when loadAd receives a non-null listener, because loadAd calls
     * setListener on it.
     */
    public BaseAdCallback callback;
    public Object adResult;

    public QueryAdLoader(Context context, AdUnitConfig config, QueryInfo queryInfo, ErrorHandler errorListener) {
        this.context = context;
        this.config = config;
        this.queryInfo = queryInfo;
        this.errorListener = errorListener;
    }

    public final void loadAd(AdLoadListener callback) {
        AdUnitConfig config = this.config;
        QueryInfo info = this.queryInfo;
        if (info != null) {
            AdInfo adInfo = new AdInfo(info, config.getAdString());
            AdRequest request = new AdRequest.Builder().setAdInfo(adInfo).build();
            // A null listener leaves whatever listener the callback already has.
            if (callback != null) {
                this.callback.setListener(callback);
            }
            this.sendRequest(request);
        } else {
            QueryAdError error = QueryAdError.fromConfig(config);
            this.errorListener.handleError(error);
        }
    }

    public abstract void sendRequest(AdRequest request);
}

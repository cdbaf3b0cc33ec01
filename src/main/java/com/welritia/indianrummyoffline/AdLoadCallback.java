/*
 * Holds everything needed to finish one mediated ad load, and passes the completion callback with
 * that context to a static handler on MediationServiceImpl.
 */
package com.welritia.indianrummyoffline;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class AdLoadCallback implements com.applovin.impl.fi.b
{
    public final com.applovin.impl.mediation.g adapterListener;
    public final long timestamp;
    public final MaxAdFormat adFormat;
    public final com.applovin.impl.yj.a listener;
    public final MediationServiceImpl service;
    public final String adUnitId;
    public final com.applovin.impl.zj request;

    public AdLoadCallback(MediationServiceImpl service, com.applovin.impl.mediation.g adapterListener, String adUnitId, long timestamp,
            com.applovin.impl.zj request, MaxAdFormat adFormat, com.applovin.impl.yj.a listener) {
        this.service = service;
        this.timestamp = timestamp;
        this.adapterListener = adapterListener;
        this.adUnitId = adUnitId;
        this.request = request;
        this.adFormat = adFormat;
        this.listener = listener;
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        // The callback's second and third arguments are cast to String and MaxError, so any other
        // runtime type throws ClassCastException before the service is reached.
        MediationServiceImpl.OooO00o(service, timestamp, adapterListener, adUnitId, request, adFormat, listener, z, (String) obj, (MaxError) obj2);
    }
}

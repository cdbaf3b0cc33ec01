/*
 * Callback that passes an incoming String to one of two static MediationServiceImpl methods,
 * chosen by the kind fixed at construction. It stores the service and two payload objects and
 * hands all three to the chosen method along with the incoming value.
 */
package com.welritia.indianrummyoffline;

import com.applovin.impl.mediation.MediationServiceImpl;

public final class ServiceCallback implements com.applovin.impl.fi.a {

    /**
     * A kind of 0 selects OooO0Oo with fe and a_2 payloads, and any other value selects OooO0OO
     * with g and fi payloads.
     */
    public final int kind;

    public ServiceCallback(MediationServiceImpl mediationServiceImpl, Object first, Object second, int i) {
        this.kind = i;
        this.service = mediationServiceImpl;
        this.first = first;
        this.second = second;
    }

    public final MediationServiceImpl service;
    public final Object first;
    public final Object second;

    // com.applovin.impl.fi.a
    @Override
    public final void a(Object obj) {
        int i = this.kind;
        MediationServiceImpl mediationServiceImpl = this.service;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                // The casts throw ClassCastException if first, second or obj do not match the
                // types this kind expects.
                MediationServiceImpl.OooO0Oo(mediationServiceImpl, (com.applovin.impl.fe) firstValue,
                        (com.applovin.impl.mediation.ads.a.a_2) secondValue, (String) obj);
                return;
            default:
                MediationServiceImpl.OooO0OO(mediationServiceImpl, (com.applovin.impl.mediation.g) firstValue,
                        (com.applovin.impl.fi) secondValue, (String) obj);
                return;
        }
    }
}

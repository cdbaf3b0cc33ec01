/*
 * Routes each value delivered to onChanged to one KGenHelper handler, passing along the helper,
 * activity and response listener captured at construction. The fixed caseIndex decides which
 * handler runs and what type the payload is cast to: a SessionResponse, a Map or a List.
 */
package com.welritia.indianrummyoffline;

import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.model.SessionResponse;

import java.util.List;
import java.util.Map;

public final class KGenObserver implements Observer {

    public final int caseIndex;


    public KGenObserver(BaseActivity baseActivity, KGenHelper kGenHelper, KGenResponseListener kGenResponseListener) {
        // The three-argument constructor always selects case 0, the session-start handler.
        this.caseIndex = 0;
        this.helper = kGenHelper;
        this.listener = kGenResponseListener;
        this.source = baseActivity;
    }

    public KGenObserver(KGenHelper helper, BaseActivity source,
                        KGenResponseListener listener, int caseIndex) {
        this.caseIndex = caseIndex;
        this.helper = helper;
        this.source = source;
        this.listener = listener;
    }

    public final KGenHelper helper;
    public final KGenResponseListener listener;
    public final BaseActivity source;

    @Override
    public final void onChanged(Object t) {
        int i = caseIndex;
        KGenResponseListener listener = this.listener;
        KGenHelper helper = this.helper;
        BaseActivity source = this.source;
        // Cases 0 to 3 are explicit, while 4 and every other value fall to the
        // participated-tournaments handler. A payload of the wrong type for the chosen case throws
        // ClassCastException.
        switch (i) {
            case 0:
                KGenHelper.onSessionStarted(helper, listener, source, (SessionResponse) t);
                break;
            case 1:
                KGenHelper.handleActiveTournaments(helper, source, listener, (Map) t);
                break;
            case 2:
                KGenHelper.onWalletBalanceFetched(helper, source, listener, (Map) t);
                break;
            case 3:
                KGenHelper.onOfferRewardHistoryLoaded(helper, source, listener, (List) t);
                break;
            default:
                KGenHelper.onParticipatedTournamentsLoaded(helper, source, listener, (Map) t);
                break;
        }
    }
}

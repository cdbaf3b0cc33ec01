package com.welritia.kgen;

import com.welritia.indianrummyoffline.pe2;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.model.KGenReward;

class KGenHelper$12 implements pe2<KGenReward> {
    public final KGenResponseListener val$listener;

    public KGenHelper$12(KGenResponseListener kGenResponseListener) {
        this.val$listener = kGenResponseListener;
    }

    /**
     * A null reward counts as failure. Any non-null reward counts as success, whatever it
     * contains.
     */
    @Override
    public void onChanged(KGenReward reward) {
        if (reward != null) {
            this.val$listener.onSucceed();
        } else {
            this.val$listener.onFailed();
        }
    }
}

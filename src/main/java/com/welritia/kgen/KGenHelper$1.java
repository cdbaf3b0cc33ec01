package com.welritia.kgen;

import android.os.Message;

import com.welritia.indianrummyoffline.ClickTarget;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.utilities.Logger;
import com.google.gson.Gson;

/**
 * Session-start callback. It reports the outcome to the helper's event listener as a message with
 * what -1, with arg1 1 on success and 0 on failure.
 */
class KGenHelper$1 implements KGenResponseListener {
    public final KGenHelper val$helper;
    public final ClickTarget val$activity;
    public final KGenResponseListener val$listener;

    public KGenHelper$1(ClickTarget clickTarget, KGenHelper kGenHelper, KGenResponseListener kGenResponseListener) {
        this.val$helper = kGenHelper;
        this.val$activity = clickTarget;
        this.val$listener = kGenResponseListener;
    }

    @Override
    public void onSucceed() {
        KGenHelper.sendKGenFirebaseEvent("kgen_session_success");
        Logger.logString("KGenHelper", "startSession", new Gson().toJson(KGenHelper.getSessionResponse(this.val$helper)));
        KGenHelper.loadWalletBalance(this.val$helper, this.val$activity);
        Message message = Message.obtain();
        message.what = -1;
        message.arg1 = 1;
        // The event listener is told before the caller's listener, and active tournaments are
        // requested only after both have run.
        KGenHelper.getEventListener(this.val$helper).onEvent(message);
        this.val$listener.onSucceed();
        this.val$helper.callActiveTournaments(this.val$activity, true, false);
    }

    @Override
    public void onFailed() {
        KGenHelper.sendKGenFirebaseEvent("kgen_session_fail");
        Logger.logString("KGenHelper", "onFailed", "start new session");
        Message message = Message.obtain();
        message.what = -1;
        message.arg1 = 0;
        KGenHelper.getEventListener(this.val$helper).onEvent(message);
        this.val$listener.onFailed();
    }
}

/*
 * Reacts to a tournament request made while a loader dialog is shown. Success restarts the
 * tournament timer, refreshes the tournament view and then joins through the result popup path,
 * while failure only stops the loader.
 */
package com.welritia.kgen;

import com.welritia.indianrummyoffline.ClickTarget;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.screen.dialog.CustomLoaderDialog;

class KGenHelper$18 implements KGenResponseListener {
    public final KGenHelper val$helper;
    public final ClickTarget val$activity;
    public final CustomLoaderDialog val$dialog;

    public KGenHelper$18(ClickTarget clickTarget, KGenHelper kGenHelper, CustomLoaderDialog customLoaderDialog) {
        this.val$helper = kGenHelper;
        this.val$activity = clickTarget;
        this.val$dialog = customLoaderDialog;
    }

    @Override
    public void onSucceed() {
        KGenHelper.initTimer(this.val$helper, this.val$activity);
        KGenHelper.refreshTournamentUI(this.val$helper, this.val$activity, true);
        // Runs after the timer and view refresh, and passes the loader dialog on to the join.
        this.val$helper.joinActiveTournament(this.val$activity, this.val$dialog, "Tournament_Result_popup");
    }

    @Override
    public void onFailed() {
        this.val$dialog.stop();
    }
}

/*
 * Handles the outcome of a tournament join request. On success it checks the helper's
 * participation state. If no participation is recorded, or the helper is not already joined in the
 * live tournament, it goes back through joinActiveTournament. Otherwise it records the join,
 * notifies the user and closes the joining UI. Every user-visible step is gated on the message's
 * what field being nonzero.
 */
package com.welritia.kgen;

import android.os.Message;

import com.welritia.indianrummyoffline.ClickTarget;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.model.PixelEvent;
import com.welritia.kgen.screen.dialog.JoinTournamentDialog;
import com.welritia.kgen.utilities.KGenStatics;
import com.welritia.kgen.utilities.Tooltip;

class KGenHelper$16 implements KGenResponseListener {
    public final KGenHelper val$helper;
    public final Message val$message;
    public final boolean val$isEsports;
    public final ClickTarget val$activity;
    public final JoinTournamentDialog val$dialog;

    public KGenHelper$16(Message message, ClickTarget clickTarget, KGenHelper kGenHelper, JoinTournamentDialog joinTournamentDialog, boolean z) {
        this.val$helper = kGenHelper;
        this.val$message = message;
        this.val$isEsports = z;
        this.val$activity = clickTarget;
        this.val$dialog = joinTournamentDialog;
    }

    @Override
    public void onSucceed() {
        // Either check failing sends control back to joinActiveTournament, and the early return
        // leaves the dialog open.
        if (KGenHelper.getParticipatedIn(this.val$helper).isEmpty() || !this.val$helper.alreadyJoinedInLive()) {
            if (this.val$message.what != 0) {
                this.val$helper.joinActiveTournament(this.val$activity, this.val$dialog, this.val$isEsports ? "Esports_New_Join_popup" : "Tournament_Join_popup");
            }
            return;
        }
        if (this.val$message.what != 0) {
            this.val$helper.trackPixelEvent(PixelEvent.JOIN_TOURNAMENT, this.val$isEsports ? "Esports_New_Join_popup" : "Tournament_Join_popup", 0);
            new Tooltip(this.val$activity, "Joined Tournament Successfully.", false);
        }
        // These three steps run even when what is 0, so the joining UI and dialog close whether or
        // not the tooltip appeared.
        KGenHelper.dismissJoiningUI(this.val$helper);
        KGenHelper.sendKGenFirebaseEvent("kgen_tournament_join_successfully");
        KGenStatics.dismissDialog(this.val$dialog);
    }

    @Override
    public void onFailed() {
        // With what equal to 0 a failure is silent and the dialog stays open.
        if (this.val$message.what != 0) {
            new Tooltip(this.val$activity, "Oops! Something went wrong! Please try again.", false);
            KGenStatics.dismissDialog(this.val$dialog);
        }
    }
}

/*
 * An event listener that binds a KGenHelper, a click target, a join flag and a
 * JoinTournamentDialog when it is built. It then forwards each incoming Message, together with
 * those values, to the static KGenHelper.onJoinDialogClicked.
 */
package com.welritia.indianrummyoffline;

import android.os.Message;

import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.screen.dialog.JoinTournamentDialog;

public final class JoinTournamentListener implements KGenEventListener {
    public final KGenHelper helper;

    public final ClickTarget clickTarget;
    public final boolean joinFlag;

    public final JoinTournamentDialog dialog;

    public JoinTournamentListener(KGenHelper kGenHelper, ClickTarget clickTarget, boolean joinFlag, JoinTournamentDialog joinTournamentDialog) {
        this.helper = kGenHelper;
        this.clickTarget = clickTarget;
        this.joinFlag = joinFlag;
        this.dialog = joinTournamentDialog;
    }

    @Override // com.welritia.kgen.interfaces.KGenEventListener
    public final void onEvent(Message message) {
        boolean z = this.joinFlag;
        JoinTournamentDialog joinTournamentDialog = this.dialog;
        KGenHelper kGenHelper = this.helper;
        // The helper is passed as an argument instead of being the call's receiver. The argument
        // order also differs from the constructor's, with the flag last. One listener can handle
        // many messages, because the bound values never change.
        KGenHelper.onJoinDialogClicked(message, this.clickTarget, kGenHelper, joinTournamentDialog, z);
    }
}

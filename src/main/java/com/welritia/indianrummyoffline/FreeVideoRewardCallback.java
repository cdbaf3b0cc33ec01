/*
 * Credits the lobbies' free-chips video in two steps: onRewardGranted sets a flag chosen by kind,
 * and onAdClosed reads and clears it. So chips are posted only when the grant arrives before the
 * close. Kinds 22 and 28 share DialogUtils's rewardEarned flag, while kind 5 and every other kind
 * each use their own GameState flag. target.target is cast to the lobby screen of the kind when a
 * toast is shown, so the kind must match that screen.
 */
package com.welritia.indianrummyoffline;

import android.widget.Toast;

import com.welritia.andarbhar.DashboardActivity;
import com.welritia.callbreak.DashboardCallbreak;

/**
 * The rewarded video of the lobbies' free-chips dialog (InternetCheckTask), one kind a lobby:
 * 22 Andar Bahar (DispatchHolder's kind 22), 28 Callbreak, 5 Rummy and any other Ludo
 * (MultiActionListener's kinds 5 and default), moved here verbatim. The reward sets a flag; when the
 * ad closes, a set flag posts 5026 (the lobby credits the pending chips), else "Reward Cancelled!".
 */
public final class FreeVideoRewardCallback implements AdCallback {
    public final int kind;
    public final InternetCheckTask target;

    public FreeVideoRewardCallback(InternetCheckTask target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRewardGranted() {
        switch (kind) {
            case 22:
            case 28:
                // Kinds 22 and 28 write the same flag, so whichever of them closes next consumes
                // it.
                DialogUtils.getInstance().rewardEarned = true;
                return;
            case 5:
                GameState.rewardPendingDashboard = true;
                return;
            default:
                GameState.rewardPendingLudo = true;
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 22:
                if (DialogUtils.getInstance().rewardEarned) {
                    // Clearing before posting means a second close for the same ad falls through
                    // to the toast, so 5026 is not posted twice.
                    DialogUtils.getInstance().rewardEarned = false;
                    DashboardActivity.uiHandler.sendEmptyMessage(5026);
                    return;
                }
                // target.target must be a DashboardActivity here, or the cast throws.
                Toast.makeText((DashboardActivity) target.target, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
                return;
            case 28:
                if (DialogUtils.getInstance().rewardEarned) {
                    DialogUtils.getInstance().rewardEarned = false;
                    DashboardCallbreak.handler.sendEmptyMessage(5026);
                    return;
                }
                Toast.makeText((DashboardCallbreak) target.target, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                if (GameState.rewardPendingDashboard) {
                    GameState.rewardPendingDashboard = false;
                    DashboardindianRummy.uiHandler.sendEmptyMessage(5026);
                    return;
                } else {
                    Toast.makeText((DashboardindianRummy) target.target, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
                    return;
                }
            // Every kind other than 22, 28 and 5 lands here and posts or toasts through
            // LudoMainDashboard.
            default:
                if (GameState.rewardPendingLudo) {
                    GameState.rewardPendingLudo = false;
                    LudoMainDashboard.uiHandler.sendEmptyMessage(5026);
                    return;
                } else {
                    Toast.makeText((LudoMainDashboard) target.target, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}

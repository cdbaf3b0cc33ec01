/*
 * Lets one listener class serve four click handlers of KGenLeaderboardWalletActivity. The action
 * number given at construction picks which static handler receives the activity and the clicked
 * view.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import com.welritia.kgen.screen.activity.KGenLeaderboardWalletActivity;

public final class LeaderboardClickListener implements View.OnClickListener {
    public final int action;
    public final KGenLeaderboardWalletActivity target;

    public LeaderboardClickListener(KGenLeaderboardWalletActivity kGenLeaderboardWalletActivity, int i) {
        this.action = i;
        this.target = kGenLeaderboardWalletActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        KGenLeaderboardWalletActivity kGenLeaderboardWalletActivity = this.target;
        // 0 routes to onInfoClick, 1 to onBackClick and 2 to onLeaderboardClick; every other
        // value, including negatives, goes to onWalletClick.
        switch (i) {
            case 0:
                KGenLeaderboardWalletActivity.onInfoClick(kGenLeaderboardWalletActivity, view);
                return;
            case 1:
                KGenLeaderboardWalletActivity.onBackClick(kGenLeaderboardWalletActivity, view);
                return;
            case 2:
                KGenLeaderboardWalletActivity.onLeaderboardClick(kGenLeaderboardWalletActivity, view);
                return;
            default:
                KGenLeaderboardWalletActivity.onWalletClick(kGenLeaderboardWalletActivity, view);
                return;
        }
    }
}

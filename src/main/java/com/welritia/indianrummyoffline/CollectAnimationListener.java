/*
 * Drives one coin of a collect animation: each coin view is shown when its animator starts and
 * hidden when it ends. The listener at index 14 also credits the claimed chips, refreshes the
 * balance text, saves and finishes the activity. It then clears the first set origin flag on the
 * activity's appUtils and sends message 3333 with arg1 1 to that screen's static handler. Finally
 * it either sends message 1002 to the dashboard handler or posts a delayed finish. Cancel and
 * repeat events are ignored.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welritia.andarbhar.DashboardActivity;
import com.welritia.andarbhar.PlayingActivity;
import com.welritia.andarbhar.WinActivity;
import com.welritia.callbreak.DashboardCallbreak;
import com.welritia.callbreak.PlayingActivityCallbreak;

import utils.PreferenceManager;

public final class CollectAnimationListener implements Animator.AnimatorListener {

    public final CollectActivity activity;
    /**
     * Position in activity.coinViews of the coin this listener shows and hides; only position 14
     * triggers the credit and the messages.
     */
    public final int index;
    /**
     * When true the credit is doubled and message 1002 is never sent.
     */
    public final boolean doubled;

    public CollectAnimationListener(CollectActivity activity, int index, boolean doubled) {
        this.activity = activity;
        this.index = index;
        this.doubled = doubled;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Hiding on end, together with showing on start, keeps each coin visible only while its
        // own animator runs.
        activity.coinViews[index].setVisibility(View.GONE);
        if(index == 14){
            // The amount is a long, so doubling cannot overflow an int; for example, a claimChip
            // of 500 credits 500, or 1000 when doubled.
            long chip = doubled ? 2L * activity.claimChip : activity.claimChip;
            PreferenceManager.setChips(PreferenceManager.getChips() + chip);

            // The balance is re-read after the write. Totals of 100000 or more use the compact
            // format and smaller ones use the grouping number format.
            if(PreferenceManager.getChips() >= 100000)
                activity.chipsBonusText.setText(activity.appUtils.formatCompactNumber(PreferenceManager.getChips()));
            else
                activity.chipsBonusText.setText(activity.appUtils.numberFormat.format(PreferenceManager.getChips()));

            // Runs only after the new total has been written to preferences.
            Preconditions.saveChips();

            // finish only asks the activity to close, so the notifications below still run.
            activity.finish();

            // Only the first flag found set is handled and cleared, and any later flags stay set.
            // If the matching handler is null, the flag is still cleared but no message is sent.
            if(activity.appUtils.fromDashboard){
                activity.appUtils.fromDashboard = false;
                if (Dashboard.uiHandler != null) {
                    Message refreshMessage = Dashboard.uiHandler.obtainMessage(3333);
                    refreshMessage.arg1 = 1;
                    Dashboard.uiHandler.sendMessage(refreshMessage);
                }
            }else if(activity.appUtils.fromRummyDashboard){
                activity.appUtils.fromRummyDashboard = false;
                if (DashboardindianRummy.uiHandler != null) {
                    Message refreshMessage = DashboardindianRummy.uiHandler.obtainMessage(3333);
                    refreshMessage.arg1 = 1;
                    DashboardindianRummy.uiHandler.sendMessage(refreshMessage);
                }
            }else if (activity.appUtils.fromPlayScreen) {
                activity.appUtils.fromPlayScreen = false;
                if (PlayScreen.uiHandler != null) {
                    Message refreshMessage = PlayScreen.uiHandler.obtainMessage(3333);
                    refreshMessage.arg1 = 1;
                    PlayScreen.uiHandler.sendMessage(refreshMessage);
                }
            } else if(activity.appUtils.fromAndarBaharDashboard) {
                activity.appUtils.fromAndarBaharDashboard = false;
                if (DashboardActivity.uiHandler != null) {
                    Message refreshMessage = DashboardActivity.uiHandler.obtainMessage(3333);
                    refreshMessage.arg1 = 1;
                    DashboardActivity.uiHandler.sendMessage(refreshMessage);
                }
            } else if(activity.appUtils.fromAndarBaharPlaying) {
                activity.appUtils.fromAndarBaharPlaying = false;
                if (PlayingActivity.mainHandler != null) {
                    Message refreshMessage = PlayingActivity.mainHandler.obtainMessage(3333);
                    refreshMessage.arg1 = 1;
                    PlayingActivity.mainHandler.sendMessage(refreshMessage);
                }
            } else if(activity.appUtils.fromAndarBaharWin) {
                activity.appUtils.fromAndarBaharWin = false;
                if (WinActivity.messageHandler != null) {
                    Message refreshMessage = WinActivity.messageHandler.obtainMessage(3333);
                    refreshMessage.arg1 = 1;
                    WinActivity.messageHandler.sendMessage(refreshMessage);
                }
            } else if(activity.appUtils.fromCallbreakDashboard) {
                activity.appUtils.fromCallbreakDashboard = false;
                if (DashboardCallbreak.handler != null) {
                    Message refreshMessage = DashboardCallbreak.handler.obtainMessage(3333);
                    refreshMessage.arg1 = 1;
                    DashboardCallbreak.handler.sendMessage(refreshMessage);
                }
            } else if(activity.appUtils.fromCallbreakPlaying) {
                activity.appUtils.fromCallbreakPlaying = false;
                if (PlayingActivityCallbreak.uiHandler != null) {
                    Message refreshMessage = PlayingActivityCallbreak.uiHandler.obtainMessage(3333);
                    refreshMessage.arg1 = 1;
                    PlayingActivityCallbreak.uiHandler.sendMessage(refreshMessage);
                }
            }else if (activity.appUtils.fromLudoDashboard) {
                activity.appUtils.fromLudoDashboard = false;
                if (LudoMainDashboard.uiHandler != null) {
                    Message refreshMessage = LudoMainDashboard.uiHandler.obtainMessage(3333);
                    refreshMessage.arg1 = 1;
                    LudoMainDashboard.uiHandler.sendMessage(refreshMessage);
                }
            }

            // Message 1002 is sent only when the network is available, the credit was not doubled,
            // shouldShowAd is true and the dashboard handler exists.
            if (PreferenceManager.isNetworkAvailable(activity) && !doubled && PreferenceManager.shouldShowAd()
                    && Dashboard.uiHandler != null) {
                Message refreshMessage1 = Dashboard.uiHandler.obtainMessage(1002);
                refreshMessage1.arg1 = 1;
                Dashboard.uiHandler.sendMessage(refreshMessage1);
            }else {

                // Calls finish again 600 ms later; the activity was already asked to finish above.
                new Handler().postDelayed(activity::finish, 600);
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        activity.coinViews[index].setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Ignore this event
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // Ignore this event
    }
}

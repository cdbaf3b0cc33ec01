/*
 * Turns the Rummy lobby's handler messages into screen changes: quest and achievement claim
 * dialogs, an entry-chip refresh, the no-internet dialog, one step of the magic box timer and the
 * crediting of a pending reward. Every branch reads or changes state held on the
 * DashboardindianRummy target and its dashboardManager, chiefly currentIndex, magicBoxTimes,
 * currentTimerValue and pendingReward. The 5026 branch stores and saves the new balance before it
 * posts RummyChipsAddedTask, so that task reads the updated total.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * The Rummy lobby's handler callback: 35/36 show a quest or
 * achievement claim, 9865 refreshes a table's entry points, 2022021 shows the no-internet dialog,
 * 3333 moves the magic box timer on and 5026 credits the pending reward. Every branch returns
 * false, so the owning Handler's own handleMessage still runs.
 */
public final class RummyLobbyCallback implements Handler.Callback {
    /**
     * The lobby whose views, dialogs and dashboardManager every branch reads or changes.
     */
    public final DashboardindianRummy target;

    public RummyLobbyCallback(DashboardindianRummy target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 35) {
            // Only a NumberFormatException from Long.parseLong is caught: obj text such as "abc"
            // prints the trace and shows no dialog, but the interstitial above is shown before
            // parsing, so it still appears.
            try {
                // This code shows an interstitial ad before the dialog only when
                // pollNextSequenceFlag returns true. Code 36 never shows an ad.
                if (target.pollNextSequenceFlag()) {
                    GoogleAdsManager.getInstance().showInterstitialAd(target, null);
                    String msg = message.obj.toString();
                    // An arg1 of 1 selects the quest title; any other value, such as 0 or 2, gives
                    // the achievement title.
                    boolean z = true;
                    if (message.arg1 != 1) {
                        z = false;
                    }
                    if (z) {
                        // The amount is the parsed obj text passed through formatAmount, so obj
                        // "5000" shows the formatted 5000 followed by " Chips Added".
                        target.showMessageDialog("Quest Claimed", target.dashboardManager.formatAmount(Long.parseLong(msg)) + " Chips Added");
                    } else {
                        target.showMessageDialog("Achievement Claimed", target.dashboardManager.formatAmount(Long.parseLong(msg)) + " Chips Added");
                    }
                } else {
                    String msg2 = message.obj.toString();
                    boolean z2 = true;
                    if (message.arg1 != 1) {
                        z2 = false;
                    }
                    if (z2) {
                        target.showMessageDialog("Quest Claimed", target.dashboardManager.formatAmount(Long.parseLong(msg2)) + " Chips Added");
                    } else {
                        target.showMessageDialog("Achievement Claimed", target.dashboardManager.formatAmount(Long.parseLong(msg2)) + " Chips Added");
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (what == 36) {
            try {
                // Both outcomes of this check show the same dialog, so code 36 differs from 35
                // only in never calling showInterstitialAd.
                if (target.pollNextSequenceFlag()) {
                    String msg3 = message.obj.toString();
                    boolean z3 = true;
                    if (message.arg1 != 1) {
                        z3 = false;
                    }
                    if (z3) {
                        target.showMessageDialog("Quest Claimed", target.dashboardManager.formatAmount(Long.parseLong(msg3)) + " Chips Added");
                    } else {
                        target.showMessageDialog("Achievement Claimed", target.dashboardManager.formatAmount(Long.parseLong(msg3)) + " Chips Added");
                    }
                } else {
                    String msg4 = message.obj.toString();
                    boolean z4 = true;
                    if (message.arg1 != 1) {
                        z4 = false;
                    }
                    if (z4) {
                        target.showMessageDialog("Quest Claimed", target.dashboardManager.formatAmount(Long.parseLong(msg4)) + " Chips Added");
                    } else {
                        target.showMessageDialog("Achievement Claimed", target.dashboardManager.formatAmount(Long.parseLong(msg4)) + " Chips Added");
                    }
                }
            } catch (NumberFormatException e2) {
                e2.printStackTrace();
            }
        } else if (what == 9865) {
            // arg1 is handed unchanged to refreshEntryChip.
            target.refreshEntryChip(message.arg1);
        } else if (what == 2022021) {
            // The title and message come from the no-internet string resources, the same pair
            // RummyRetryCallback shows again on Retry.
            DashboardindianRummy.showRetryDialog((DashboardindianRummy) target, target.getResources().getString(R.string.No_Internet_title), target.getResources().getString(R.string.No_Internet_Msg));
        } else if (what == 3333) {
            // large balances use the compact format
            if (PreferenceManager.getChips() > 100000L) {
                target.chipsText.setText(new StringBuilder(" ").append(PreferenceManager.getChips() > 0L ? target.dashboardManager.formatCompactNumber(PreferenceManager.getChips()) : " ").append(" ").toString());
            } else {
                // Balances of 100000 or less use numberFormat; a balance of zero or below shows a
                // blank between the padding spaces.
                target.chipsText.setText(new StringBuilder(" ").append(PreferenceManager.getChips() > 0L ? target.dashboardManager.numberFormat.format(PreferenceManager.getChips()) : " ").append(" ").toString());
            }
            // This is the same four-slot timer rotation as in the play screen. Here time
            // holds whole minutes and minutes holds leftover seconds.
            if (message.arg1 == 0) {
                // Between messages currentIndex points one past the slot last started, since it is
                // raised further down. With arg1 0, currentIndex 2 drops to 1, slot 1 reads
                // Collected, its timer text is reset, and the index rises back to 2 before
                // magicBoxTimes[2] starts.
                target.dashboardManager.currentIndex--;
            }
            // After stepping back from 0 the index is -1, so no slot is marked and the wrap below
            // takes over.
            if (target.dashboardManager.currentIndex >= 0) {
                target.collectTexts[target.dashboardManager.currentIndex].setText(R.string.Collected);
            }
            // Any view animation and any ObjectAnimator kept in the frame's tag are stopped and
            // the tag cleared, so the frame carries nothing over from the previous slot.
            if (target.timerFrame.getAnimation() != null) {
                target.timerFrame.clearAnimation();
            }
            if (target.timerFrame.getTag() != null && (target.timerFrame.getTag() instanceof ObjectAnimator)) {
                Animator obj = (ObjectAnimator) target.timerFrame.getTag();
                if (obj != null && obj.isRunning()) {
                    obj.end();
                    obj.cancel();
                }
                target.timerFrame.setTag(null);
            }
            // Stepping back from 0 wraps to slot 3, the last of the four.
            if (target.dashboardManager.currentIndex == -1) {
                target.dashboardManager.currentIndex = 3;
            }
            // A duration of 125 gives time 2 and minutes 5, shown as "02:05".
            int duration = target.dashboardManager.magicBoxTimes[target.dashboardManager.currentIndex];
            int time = duration / 60;
            int minutes = duration % 60;
            String timeStr = String.format("%02d:%02d", Integer.valueOf(time), Integer.valueOf(minutes));
            target.timerTexts[target.dashboardManager.currentIndex].setText(String.format("%s", timeStr));
            target.dashboardManager.currentIndex++;
            // Once the index passes the last slot (4 with four slots) it wraps to 0 and every
            // slot's timer text and chip label is reset, undoing the Collected marks.
            if (target.dashboardManager.currentIndex >= target.dashboardManager.magicBoxTimes.length) {
                DashboardindianRummy dashboardindianRummy = target;
                dashboardindianRummy.dashboardManager.currentIndex = 0;
                for (int i = 0; i < target.dashboardManager.magicBoxTimes.length; i++) {
                    int duration2 = target.dashboardManager.magicBoxTimes[i];
                    int time2 = duration2 / 60;
                    int minutes2 = duration2 % 60;
                    String timeStr2 = String.format("%02d:%02d", Integer.valueOf(time2), Integer.valueOf(minutes2));
                    target.timerTexts[i].setText(timeStr2);
                    // Uses the same index into configHolder.magicBoxChips, so that array needs at
                    // least as many entries as magicBoxTimes.
                    target.collectTexts[i].setText(String.format("%d Chips", target.configHolder.magicBoxChips[i]));
                }
            }
            DialogUtils dialogs = target.dashboardManager;
            // The timer restarts at the full duration of the slot now at currentIndex, and
            // currentTimerValue keeps that start value.
            dialogs.currentTimerValue = (dialogs.magicBoxTimes[target.dashboardManager.currentIndex]);
            target.dashboardManager.startTimer(target.dashboardManager.currentTimerValue);
        } else if (what == 5026) {
            // Nothing here clears pendingReward, so each 5026 message credits it once more.
            PreferenceManager.setChips(PreferenceManager.getChips() + target.dashboardManager.pendingReward);
            Preconditions.saveChips();
            target.runOnUiThread(new RummyChipsAddedTask(target));
        }
        return false;
    }
}

package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;

import utils.PreferenceManager;

/**
 * The Ludo lobby's handler callback (ScreenHolder's mode 1, moved here): 5025 closes the lobby,
 * 5026 credits the pending reward, 2022021 shows the no-internet dialog and 3333 moves the magic
 * box timer on. Every branch returns false, so the owning Handler's own handleMessage still runs.
 */
public final class LudoDashboardCallback implements Handler.Callback {
    public final LudoMainDashboard target;

    public LudoDashboardCallback(LudoMainDashboard target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what2 = message.what;
        // The Ludo dashboard handles a smaller set of codes. Any other code is ignored.
        if (what2 == 5025) {
            ((LudoMainDashboard) target).finish();
        } else if (what2 == 5026) {
            // The bonus is added to the stored balance, listeners are notified, and then
            // the Ludo dashboard refreshes on the UI thread.
            PreferenceManager.setChips(PreferenceManager.getChips() + ((LudoMainDashboard) target).gameData.pendingReward);
            Preconditions.saveChips();
            ((LudoMainDashboard) target).runOnUiThread(new LudoTimedTask((LudoMainDashboard) target, 8));
        } else if (what2 == 2022021) {
            LudoMainDashboard.showRetryDialog((LudoMainDashboard) target, ((LudoMainDashboard) target).getResources().getString(R.string.No_Internet_title), ((LudoMainDashboard) target).getResources().getString(R.string.No_Internet_Msg));
        } else if (what2 == 3333) {
            // large balances use the compact format
            if (PreferenceManager.getChips() > 100000L) {
                ((LudoMainDashboard) target).chipsText.setText(new StringBuilder(" ").append(PreferenceManager.getChips() > 0L ? ((LudoMainDashboard) target).gameData.formatCompactNumber(PreferenceManager.getChips()) : " ").append(" ").toString());
            } else {
                ((LudoMainDashboard) target).chipsText.setText(new StringBuilder(" ").append(PreferenceManager.getChips() > 0L ? ((LudoMainDashboard) target).gameData.numberFormat.format(PreferenceManager.getChips()) : " ").append(" ").toString());
            }
            if (message.arg1 == 0) {
                ((LudoMainDashboard) target).gameData.currentIndex--;
            }
            if (((LudoMainDashboard) target).gameData.currentIndex >= 0) {
                ((LudoMainDashboard) target).collectTexts[((LudoMainDashboard) target).gameData.currentIndex].setText(R.string.Collected);
            }
            // This is the same rotation of the four slots, using potLayout for the animation and
            // magicBoxConfig for the chip rewards.
            if (((LudoMainDashboard) target).potLayout.getAnimation() != null) {
                ((LudoMainDashboard) target).potLayout.clearAnimation();
            }
            if (((LudoMainDashboard) target).potLayout.getTag() != null && (((LudoMainDashboard) target).potLayout.getTag() instanceof ObjectAnimator)) {
                ObjectAnimator animator = (ObjectAnimator) ((LudoMainDashboard) target).potLayout.getTag();
                if (animator != null && animator.isRunning()) {
                    animator.end();
                    animator.cancel();
                }
                ((LudoMainDashboard) target).potLayout.setTag(null);
            }
            // Stepping back from 0 wraps to the last of the four slots.
            if (((LudoMainDashboard) target).gameData.currentIndex == -1) {
                ((LudoMainDashboard) target).gameData.currentIndex = 3;
            }
            int duration3 = ((LudoMainDashboard) target).gameData.magicBoxTimes[((LudoMainDashboard) target).gameData.currentIndex];
            int time3 = duration3 / 60;
            int minutes3 = duration3 % 60;
            String timeStr3 = String.format("%02d:%02d", Integer.valueOf(time3), Integer.valueOf(minutes3));
            ((LudoMainDashboard) target).timerTexts[((LudoMainDashboard) target).gameData.currentIndex].setText(String.format("%s", timeStr3));
            ((LudoMainDashboard) target).gameData.currentIndex++;
            if (((LudoMainDashboard) target).gameData.currentIndex >= ((LudoMainDashboard) target).gameData.magicBoxTimes.length) {
                ((LudoMainDashboard) target).gameData.currentIndex = 0;
                for (int i2 = 0; i2 < ((LudoMainDashboard) target).gameData.magicBoxTimes.length; i2++) {
                    int duration4 = ((LudoMainDashboard) target).gameData.magicBoxTimes[i2];
                    int time4 = duration4 / 60;
                    int minutes4 = duration4 % 60;
                    String timeStr4 = String.format("%02d:%02d", Integer.valueOf(time4), Integer.valueOf(minutes4));
                    ((LudoMainDashboard) target).timerTexts[i2].setText(timeStr4);
                    ((LudoMainDashboard) target).collectTexts[i2].setText(String.format("%d Chips", ((LudoMainDashboard) target).magicBoxConfig.magicBoxChips[i2]));
                }
            }
            DialogUtils dialogs2 = ((LudoMainDashboard) target).gameData;
            dialogs2.currentTimerValue = (dialogs2.magicBoxTimes[((LudoMainDashboard) target).gameData.currentIndex]);
            ((LudoMainDashboard) target).gameData.startTimer(((LudoMainDashboard) target).gameData.currentTimerValue);
        }
        return false;
    }
}

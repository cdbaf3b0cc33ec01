package com.welritia.indianrummyoffline;

import java.util.Calendar;

import utils.PreferenceManager;

/**
 * TimedTask case 1, moved here for EarnState: once a second, shows the time left until the day's
 * rewards reset on the earn-video button and in the open popup, and resets them at midnight.
 */
public final class EarnCountdownTask implements Runnable {
   public final Object target;
   // Day of the year seen on the previous tick, or -1 before the first tick.
   private int lastDay = -1;

   public EarnCountdownTask(EarnState target) {
      this.target = target;
   }

   @Override
   public final void run() {
        boolean adsFlag = PreferenceManager.adsFlag;
        // Countdown until the end of the current day
        Calendar now = Calendar.getInstance();
        Calendar endOfDay = Calendar.getInstance();
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this is
        // 23:59:59.999 today.
        endOfDay.set(11, 23);
        endOfDay.set(12, 59);
        endOfDay.set(13, 59);
        endOfDay.set(14, 999);
        long nowMillis = now.getTimeInMillis();
        long remaining = endOfDay.getTimeInMillis() - nowMillis;
        // remaining is below 86,400,000, so hours is already under 24. For example, 5,025,000
        // ms gives hours 1, minutes 83 % 60 = 23 and seconds 5025 % 60 = 45, shown as
        // "01:23:45".
        long hours = remaining / 3_600_000L % 24L;
        long minutes = remaining / 60_000L % 60L;
        long seconds = remaining / 1_000L % 60L;
        String timeText;
        // In the final hour the hours part is dropped, giving "MM:SS".
        if (hours > 0L) {
           timeText = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
           timeText = String.format("%02d:%02d", minutes, seconds);
        }

        EarnState rewardDialog = (EarnState) this.target;
        rewardDialog.rewardButton.rvTimer.setText(timeText);
        if (rewardDialog.dialog.isShowing()) {
           rewardDialog.titleText.setText(timeText);
        }

        // All three are zero only during the last second of the day. A tick that falls on a
        // different day from the previous tick also counts. The flag set here makes the first
        // later tick with a nonzero time reset the daily limits once and reopen the dialog.
        int today = now.get(Calendar.DAY_OF_YEAR);
        if (this.lastDay != -1 && today != this.lastDay) {
           rewardDialog.animating = true;
        }
        this.lastDay = today;
        if (hours == 0L && minutes == 0L && seconds == 0L) {
           rewardDialog.animating = true;
        } else if (rewardDialog.animating) {
           rewardDialog.animating = false;
           PreferenceManager.resetDailyLimits(true);
           rewardDialog.updateChips(rewardDialog.dialogBinding, rewardDialog.chipItems, Boolean.FALSE);
           rewardDialog.show(false);
        }

        // Ticks once a second. Each run schedules the next.
        rewardDialog.handler.postDelayed(this, 1_000L);
        return;
   }
}

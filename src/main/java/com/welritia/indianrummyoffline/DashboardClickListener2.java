/*
 * Handles dashboard taps. It drops any tap within two seconds of the last one and may show an ad.
 * It then sends the tapped view to a table, the chips screen, the profile, the invite screen or a
 * close. Each of the five table tiles passes a fixed "bootvalue" to PlayingActivity and needs
 * chips strictly above it. The private tile opens PlayOnTableActivity and needs at least 1,000
 * chips.
 */
package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.welritia.andarbhar.DashboardActivity;
import com.welritia.andarbhar.PlayOnTableActivity;
import com.welritia.andarbhar.PlayingActivity;

import utils.PreferenceManager;

public final class DashboardClickListener2 implements View.OnClickListener {
   /**
    * Views are compared against this activity's fields, and its lastBackTime holds the debounce
    * time shared across taps.
    */
   public final DashboardActivity activity;

   public DashboardClickListener2(DashboardActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // A tap less than 2,000 ms after the stored time is ignored entirely, with no ad and no
      // navigation. For example, taps at 10,000 ms and 11,500 ms are 1,500 ms apart, so the second
      // is dropped.
      if (SystemClock.elapsedRealtime() - this.activity.lastBackTime < 2_000L) {
         return;
      }

      // The time is stored before routing, so even a tap on a view that matches no branch restarts
      // the two-second window.
      this.activity.lastBackTime = SystemClock.elapsedRealtime();
      // An ad is requested only when none is showing or pending and the activity is still alive.
      // Navigation below runs either way.
      if (!AdManager.isAdShowing(this.activity) && !AdManager.isAdPending(this.activity) && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
         AdManager adManager = this.activity.adHelper;
         if (adManager != null) {
            adManager.showAd(5);
         }
      }

      Intent intent;
      // Views are matched by reference and the first match wins, so each tap starts at most one
      // destination.
      if (view == this.activity.bigLayout) {
         // Each tile has three outcomes. With a network, the chip check decides. Without one, a
         // getActiveInternet() of 1 shows the no-internet dialog. Any other value runs the same
         // chip check, which allows offline play.
         if (PreferenceManager.isNetworkAvailable(this.activity)) {
            // The check is strictly greater. With exactly 100 chips the out-of-chips dialog
            // appears, while 101 chips start a table with a 100 boot.
            if (PreferenceManager.getChips() > 100L) {
               intent = new Intent(this.activity, PlayingActivity.class);
               intent.putExtra("bootvalue", 100L);
               this.activity.startActivity(intent);
            } else {
               DashboardActivity.showOutOfChipsDialog(this.activity);
            }
         } else if (PreferenceManager.getActiveInternet() == 1) {
            DashboardActivity.showMessageDialog(this.activity, this.activity.getString(R.string.No_Internet_title), this.activity.getString(R.string.No_Internet_Msg));
         } else if (PreferenceManager.getChips() > 100L) {
            intent = new Intent(this.activity, PlayingActivity.class);
            intent.putExtra("bootvalue", 100L);
            this.activity.startActivity(intent);
         } else {
            DashboardActivity.showOutOfChipsDialog(this.activity);
         }
      } else if (view == this.activity.sharkLayout) {
         if (PreferenceManager.isNetworkAvailable(this.activity)) {
            if (PreferenceManager.getChips() > 500L) {
               intent = new Intent(this.activity, PlayingActivity.class);
               intent.putExtra("bootvalue", 500L);
               this.activity.startActivity(intent);
            } else {
               DashboardActivity.showOutOfChipsDialog(this.activity);
            }
         } else if (PreferenceManager.getActiveInternet() == 1) {
            DashboardActivity.showMessageDialog(this.activity, this.activity.getString(R.string.No_Internet_title), this.activity.getString(R.string.No_Internet_Msg));
         } else if (PreferenceManager.getChips() > 500L) {
            intent = new Intent(this.activity, PlayingActivity.class);
            intent.putExtra("bootvalue", 500L);
            this.activity.startActivity(intent);
         } else {
            DashboardActivity.showOutOfChipsDialog(this.activity);
         }
      } else if (view == this.activity.highRollerLayout) {
         if (PreferenceManager.isNetworkAvailable(this.activity)) {
            if (PreferenceManager.getChips() > 1_000L) {
               intent = new Intent(this.activity, PlayingActivity.class);
               intent.putExtra("bootvalue", 1_000L);
               this.activity.startActivity(intent);
            } else {
               DashboardActivity.showOutOfChipsDialog(this.activity);
            }
         } else if (PreferenceManager.getActiveInternet() == 1) {
            DashboardActivity.showMessageDialog(this.activity, this.activity.getString(R.string.No_Internet_title), this.activity.getString(R.string.No_Internet_Msg));
         } else if (PreferenceManager.getChips() > 1_000L) {
            intent = new Intent(this.activity, PlayingActivity.class);
            intent.putExtra("bootvalue", 1_000L);
            this.activity.startActivity(intent);
         } else {
            DashboardActivity.showOutOfChipsDialog(this.activity);
         }
      } else if (view == this.activity.proLayout) {
         if (PreferenceManager.isNetworkAvailable(this.activity)) {
            if (PreferenceManager.getChips() > 5_000L) {
               intent = new Intent(this.activity, PlayingActivity.class);
               intent.putExtra("bootvalue", 5_000L);
               this.activity.startActivity(intent);
            } else {
               DashboardActivity.showOutOfChipsDialog(this.activity);
            }
         } else if (PreferenceManager.getActiveInternet() == 1) {
            DashboardActivity.showMessageDialog(this.activity, this.activity.getString(R.string.No_Internet_title), this.activity.getString(R.string.No_Internet_Msg));
         } else if (PreferenceManager.getChips() > 5_000L) {
            intent = new Intent(this.activity, PlayingActivity.class);
            intent.putExtra("bootvalue", 5_000L);
            this.activity.startActivity(intent);
         } else {
            DashboardActivity.showOutOfChipsDialog(this.activity);
         }
      } else if (view == this.activity.rookiesLayout) {
         if (PreferenceManager.isNetworkAvailable(this.activity)) {
            if (PreferenceManager.getChips() > 10_000L) {
               intent = new Intent(this.activity, PlayingActivity.class);
               intent.putExtra("bootvalue", 10_000L);
               this.activity.startActivity(intent);
            } else {
               DashboardActivity.showOutOfChipsDialog(this.activity);
            }
         } else if (PreferenceManager.getActiveInternet() == 1) {
            DashboardActivity.showMessageDialog(this.activity, this.activity.getString(R.string.No_Internet_title), this.activity.getString(R.string.No_Internet_Msg));
         } else if (PreferenceManager.getChips() > 10_000L) {
            intent = new Intent(this.activity, PlayingActivity.class);
            intent.putExtra("bootvalue", 10_000L);
            this.activity.startActivity(intent);
         } else {
            DashboardActivity.showOutOfChipsDialog(this.activity);
         }
      } else if (view == this.activity.privateLayout) {
         if (PreferenceManager.isNetworkAvailable(this.activity)) {
            if (PreferenceManager.getChips() >= 1_000L) {
               intent = new Intent(this.activity, PlayOnTableActivity.class);
               this.activity.startActivity(intent);
            } else {
               DashboardActivity.showOutOfChipsDialog(this.activity);
            }
         } else if (PreferenceManager.getActiveInternet() == 1) {
            DashboardActivity.showMessageDialog(this.activity, this.activity.getString(R.string.No_Internet_title), this.activity.getString(R.string.No_Internet_Msg));
         } else if (PreferenceManager.getChips() >= 1_000L) {
            intent = new Intent(this.activity, PlayOnTableActivity.class);
            this.activity.startActivity(intent);
         } else {
            DashboardActivity.showOutOfChipsDialog(this.activity);
         }
      } else if (view == this.activity.chipsText) {
         // Unlike the tiles, the chips screen has no offline fallback. Without a network it shows
         // the no-internet dialog whatever getActiveInternet() returns.
         if (PreferenceManager.isNetworkAvailable(this.activity)) {
            // The target is found by class name at runtime, so renaming that class breaks this tap
            // without a compile error.
            intent = new Intent().setClassName(this.activity, "com.welritia.indianrummyoffline.Coin_per");
            this.activity.startActivity(intent);
         } else {
            DashboardActivity.showMessageDialog(this.activity, this.activity.getString(R.string.No_Internet_title), this.activity.getString(R.string.No_Internet_Msg));
         }
      } else if (view != this.activity.profileContainer && view != this.activity.levelText) {
         if (view == this.activity.closeButton) {
            this.activity.finish();
         } else if (view == this.activity.inviteButton) {
            // This opens the info screen on tab index 3 with play-now off and an origin tag, and
            // it slides in from the right.
            intent = new Intent().setClassName(this.activity.getApplicationContext(), "com.welritia.indianrummyoffline.GamesInfoScreen");
            intent.putExtra("tabIndex", 3);
            intent.putExtra("toShowPlayNow", false);
            intent.putExtra("from", "ab_dash");
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.open_from_right, 0);
         }
      } else {
         // The flag is static, and this listener only ever sets it, never clears it.
         Dashboard.isProfileOpened = true;
         intent = new Intent().setClassName(this.activity, "com.welritia.indianrummyoffline.Activity_Profile");
         intent.putExtra("openfrom", true);
         intent.putExtra("indianrummy", 2);
         this.activity.startActivity(intent);
      }

   }
}

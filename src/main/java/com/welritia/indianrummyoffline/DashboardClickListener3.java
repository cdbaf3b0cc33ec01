/*
 * Handles taps on dashboard buttons and popups. Each instance is bound to one Dashboard and one
 * action id fixed at construction, and onClick dispatches on that id. Most branches first try to
 * show an ad through the dashboard's AdManager, then hide a dialog held in a Dashboard field. Some
 * then start another screen or end the process. All the state read or written here, such as
 * lastClickTime, the dialogs and gameState, lives on the Dashboard, so listeners for different
 * buttons share it.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Table;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

/**
 * One listener class serves many dashboard buttons. actionId picks the branch; any id above 17
 * runs the default branch, which does the same as 17 and then opens the VIP store.
 */
public final class DashboardClickListener3 implements View.OnClickListener {
    /**
     * Fixed when the listener is created. Ids 0 to 17 each have their own branch.
     */
    public final int actionId;
    /**
     * Read on every click. The dialogs, ad manager, handler targets and counters used here are all
     * fields of this activity.
     */
    public final Dashboard dashboard;

    public DashboardClickListener3(Dashboard dashboard, int actionId) {
        this.actionId = actionId;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View it) {
        int action = this.actionId;
        Dashboard dashboard = this.dashboard;
        switch (action) {
            case 0:
                // Ad guard used by most branches. showAd(5) runs only when no ad is already
                // showing or loading, the activity is neither finishing nor destroyed, and the
                // AdManager held in soundManager is non-null.
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                // Stops playback before teardown. finishAndRemoveTask drops the task, then
                // killProcess and System.exit end the process, so nothing after them runs.
                if (dashboard.soundManager != null) dashboard.soundManager.setPlaying(false);
                DialogUtils.hideDialog(dashboard, dashboard.exitDialog);
                dashboard.finishAndRemoveTask();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                return;
            case 1:
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                // Same ad guard as the exit branch, but this branch only closes the exit dialog
                // and the app keeps running.
                DialogUtils.hideDialog(dashboard, dashboard.exitDialog);
                return;
            case 2:
                // Debounce: a tap within 800 ms of the last accepted one is ignored. For example,
                // lastClickTime 10000 blocks taps until 10800. This branch calls showAd directly,
                // without the ad-state guard.
                if (System.currentTimeMillis() >= dashboard.lastClickTime + 800) {
                    dashboard.lastClickTime = System.currentTimeMillis();
                    dashboard.soundManager.showAd(5);
                    DialogUtils.hideDialog(dashboard, dashboard.moreGamesDialog);
                    return;
                }
                return;
            case 3: {
                // Opens GamesInfoScreen on tab 0 with toShowPlayNow false and isDealOrPool true,
                // marked as coming from the pool popup. Case 6 differs only in its from extra.
                Intent intent = new Intent().setClassName(dashboard.getApplicationContext(), "com.welritia.indianrummyoffline.GamesInfoScreen");
                intent.putExtra("tabIndex", 0);
                intent.putExtra("toShowPlayNow", false);
                intent.putExtra("isDealOrPool", true);
                intent.putExtra("from", "pool_popup");
                dashboard.startActivity(intent);
                // Slides the new screen in from the right, with no exit animation for the
                // dashboard.
                dashboard.overridePendingTransition(R.anim.open_from_right, 0);
                return;
            }
            case 4:
                // Triggers whatever click handler the chips text view has, then closes the alert
                // dialog.
                dashboard.chipsText.performClick();
                DialogUtils.hideDialog(dashboard, dashboard.alertDialog);
                return;
            case 5:
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                DialogUtils.hideDialog(dashboard, dashboard.alertDialog);
                return;
            case 6: {
                Intent intent = new Intent().setClassName(dashboard.getApplicationContext(), "com.welritia.indianrummyoffline.GamesInfoScreen");
                intent.putExtra("tabIndex", 0);
                intent.putExtra("toShowPlayNow", false);
                intent.putExtra("isDealOrPool", true);
                // The only difference from case 3 is that the origin is recorded as deal_popup.
                intent.putExtra("from", "deal_popup");
                dashboard.startActivity(intent);
                dashboard.overridePendingTransition(R.anim.open_from_right, 0);
                return;
            }
            case 7:
                // Uses the same 800 ms debounce as case 2, and also logs the social media popup
                // close before hiding it.
                if (System.currentTimeMillis() >= dashboard.lastClickTime + 800) {
                    dashboard.lastClickTime = System.currentTimeMillis();
                    dashboard.soundManager.showAd(5);
                    dashboard.gameState.logEvent("social_media_popup_close_button", "dashboard");
                    DialogUtils.hideDialog(dashboard, dashboard.socialMediaDialog);
                    return;
                }
                return;
            case 8:
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                // The info dialog is hidden before the ad callback is replaced.
                DialogUtils.hideDialog(dashboard, dashboard.infoDialog);
                // Assigned after the ad request, replacing any callback set earlier. The value 3
                // is the id passed to AdShownCallback.
                GoogleAdsManager.getInstance().adCallback = new AdShownCallback(dashboard, 3);
                return;
            case 9:
                DialogUtils.hideDialog(dashboard, dashboard.noInternetDialog);
                return;
            case 10: {
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                // Toggles the bonus dialog
                Dialog magicBoxDialog = dashboard.magicBoxDialog;
                if (magicBoxDialog != null && magicBoxDialog.isShowing()) {
                    DialogUtils.hideDialog(dashboard, dashboard.magicBoxDialog);
                } else if (dashboard.magicBoxDialog != null && !dashboard.isFinishing() && !dashboard.magicBoxDialog.isShowing()) {
                    DialogUtils.showDialog(dashboard, dashboard.magicBoxDialog, 0);
                }
                // When the timer text reads Claim, the box is closed if open and CollectActivity
                // starts with the chips at the current index. currentIndex must therefore lie
                // within magicBoxChips.
                if (dashboard.magicTimeText.getText().equals("Claim")) {
                    Dialog shownDialog = dashboard.magicBoxDialog;
                    if (shownDialog != null && shownDialog.isShowing()) {
                        DialogUtils.hideDialog(dashboard, dashboard.magicBoxDialog);
                    }
                    // Set before CollectActivity starts, so the flag is already in gameState when
                    // that screen runs.
                    dashboard.gameState.fromDashboard = true;
                    Intent intent = new Intent().setClassName(dashboard, "com.welritia.indianrummyoffline.CollectActivity");
                    intent.putExtra("claimChip", dashboard.tournamentInfo.magicBoxChips[dashboard.gameState.currentIndex]);
                    dashboard.startActivity(intent);
                }
                // Whether or not a claim happened, a DashboardRunnable with id 4 runs five seconds
                // later on the shared UI handler. This step is skipped when that handler is null.
                Handler handler = Dashboard.uiHandler;
                if (handler != null) {
                    handler.postDelayed(new DashboardRunnable(dashboard, 4), 5000L);
                }
                return;
            }
            case 11:
                // Set before the ad is requested, so the callback with id 2 is already in place if
                // an ad shows now.
                GoogleAdsManager.getInstance().adCallback = new AdShownCallback(dashboard, 2);
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing() && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                // Coin_per opens whether or not an ad was shown. The alert dialog is then hidden
                // only if it is still up.
                dashboard.startActivity(new Intent().setClassName(dashboard, "com.welritia.indianrummyoffline.Coin_per"));
                dashboard.overridePendingTransition(R.anim.open_from_right, 0);
                if (dashboard.alertDialog.isShowing()) {
                    DialogUtils.hideDialog(dashboard, dashboard.alertDialog);
                    return;
                }
                return;
            case 12:
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                // Checks isShowing first, so the hide call runs only for a visible alert.
                if (dashboard.alertDialog.isShowing()) {
                    DialogUtils.hideDialog(dashboard, dashboard.alertDialog);
                }
                return;
            case 13: {
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                DialogUtils.hideDialog(dashboard, dashboard.tutorialDialog);
                // Logs the event with the activity's simple class name as the screen.
                dashboard.gameState.logEvent("tutorial_start", dashboard.getClass().getSimpleName());
                Intent intent = new Intent().setClassName(dashboard.getApplicationContext(), "com.welritia.indianrummyoffline.GamesInfoScreen");
                intent.putExtra("tabIndex", 0);
                // Unlike cases 3 and 6, this sets toShowPlayNow true and puts no isDealOrPool
                // extra.
                intent.putExtra("toShowPlayNow", true);
                intent.putExtra("from", "tutorial");
                dashboard.startActivity(intent);
                dashboard.overridePendingTransition(R.anim.open_from_right, 0);
                return;
            }
            case 14: {
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                DialogUtils.hideDialog(dashboard, dashboard.tutorialDialog);
                dashboard.gameState.logEvent("tutorial_skip", dashboard.getClass().getSimpleName());
                // First-time handling runs before the chip checks, whatever the chip count is.
                if (PreferenceManager.isFirstTime()) {
                    dashboard.handleFirstTimeUser();
                }
                // Below 800 chips no table list is built, and the insufficient chips message is
                // shown.
                if (PreferenceManager.getChips() >= 800L) {
                    ArrayList<Item_Table> tables = new ArrayList<>();
                    // Index of the table whose points match the last selected points
                    int selectedIndex = 0;
                    // Builds one Item_Table per entry of the data array and assigns pointValues by
                    // the same index. If the JSON fails to load, or pointValues is shorter than
                    // the array, the catch ends the loop and keeps the tables added so far.
                    try {
                        String json = DialogUtils.loadTableJson(dashboard);
                        JSONArray jsonArray = new JSONObject(json).getJSONArray("data");
                        for (int index = 0; index < jsonArray.length(); index++) {
                            Item_Table table = new Item_Table(jsonArray.getJSONObject(index));
                            table.setPoints(DialogUtils.getInstance().pointValues[index]);
                            // The last match wins, and with no match selectedIndex stays 0. For
                            // example, saved last points equal to pointValues[2] give
                            // selectedIndex 2.
                            if (DialogUtils.getInstance().pointValues[index] == PreferenceManager.getLastPoints()) {
                                selectedIndex = index;
                            }
                            tables.add(table);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A 5-player game starts only when the chips cover the table's boot value and 80x its points
                    if (PreferenceManager.getChips() > 200L) {
                        // If no table was added, tables is empty and tables.get(0) throws
                        // IndexOutOfBoundsException here.
                        if (PreferenceManager.getChips() >= tables.get(selectedIndex).getMaxBootValue()) {
                            // The assignment also stores the chosen points in
                            // DialogUtils.selectedPoints, even when the next check fails. For
                            // example, points of 10 give requiredChips 800, so a balance of 750
                            // shows insufficient chips.
                            long requiredChips = (DialogUtils.selectedPoints = DialogUtils.getInstance().pointValues[selectedIndex]) * 80L;
                            if (PreferenceManager.getChips() >= requiredChips) {
                                dashboard.gameState.logEvent("IR_5_player_game_played",
                                        dashboard.getClass().getSimpleName());
                                Intent intent = new Intent().setClassName(dashboard, "com.welritia.indianrummyoffline.PlayScreen");
                                // PlayScreen receives the player count through the player extra.
                                intent.putExtra("player", 5);
                                dashboard.startActivity(intent);
                            } else {
                                dashboard.showInsufficientChips();
                            }
                        } else {
                            dashboard.showInsufficientChips();
                        }
                    } else {
                        dashboard.showInsufficientChips();
                    }
                } else {
                    dashboard.showInsufficientChips();
                }
                return;
            }
            case 15:
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                DialogUtils.hideDialog(dashboard, dashboard.updateDialog);
                try {
                    // Tries the store app first through the market scheme. When no activity
                    // handles that, the web store address is opened instead.
                    dashboard.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + dashboard.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    dashboard.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("http://play.google.com/store/apps/details?id=" + dashboard.getPackageName())));
                }
                // After the store is opened, the dashboard finishes and the process is ended.
                dashboard.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                return;
            case 16:
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                DialogUtils.hideDialog(dashboard, dashboard.updateDialog);
                // A deferred update resumes the dashboard flow through continueAfterUpdate;
                // otherwise showNextPopup runs.
                if (PreferenceManager.isUpdateDeferred()) {
                    dashboard.continueAfterUpdate();
                } else {
                    dashboard.showNextPopup();
                }
                return;
            case 17:
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                // Case 17 only closes the VIP dialog, while the default branch goes on to open the
                // store.
                DialogUtils.hideDialog(dashboard, dashboard.buyVipDialog);
                return;
            default:
                if (!AdManager.isAdShowing(dashboard) && !AdManager.isAdLoading(dashboard) && !dashboard.isFinishing()
                        && !dashboard.isDestroyed()) {
                    AdManager adManager = dashboard.soundManager;
                    if (adManager != null) {
                        adManager.showAd(5);
                    }
                }
                DialogUtils.hideDialog(dashboard, dashboard.buyVipDialog);
                // Buy Now (18) opens the VIP store, as the Dashboard's VIP button does.
                dashboard.onClick(dashboard.vip);
                return;
        }
    }
}

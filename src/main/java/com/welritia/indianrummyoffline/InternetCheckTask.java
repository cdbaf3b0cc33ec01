/*
 * A task that checks network access for one of four dashboard screens when run. If the network is
 * down, it shows that screen's no-internet message. Otherwise it asks GoogleAdsManager for a
 * rewarded ad, passing a FreeVideoRewardCallback built from this task and a number that differs
 * per screen (22, 28, 5 or 6). The kind fixed at construction picks both the cast of the stored
 * activity and the branch. A mismatched activity therefore throws ClassCastException in run.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;

import com.welritia.andarbhar.DashboardActivity;
import com.welritia.callbreak.DashboardCallbreak;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public final class InternetCheckTask extends AnimationTask2 {

    /**
     * 0 means DashboardActivity, 1 DashboardCallbreak, 2 DashboardindianRummy, and any other value
     * LudoMainDashboard.
     */
    public final int kind;

    /**
     * Its runtime class must match kind, because run casts it without checking.
     */
    public final BaseActivity target;

    public InternetCheckTask(BaseActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    /**
     * Does nothing; all the work happens in run.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void run() {
        BaseActivity activity = this.target;
        switch (this.kind) {
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) activity;
                if (!PreferenceManager.isNetworkAvailable(dashboardActivity)) {
                    String string = dashboardActivity.getResources().getString(R.string.No_Internet_title);
                    String string2 = dashboardActivity.getResources().getString(R.string.No_Internet_Msg);
                    Handler handler = DashboardActivity.uiHandler;
                    DialogBuilder alertBuilder = new DialogBuilder();
                    alertBuilder.title = string;
                    alertBuilder.message = string2;
                    // The lambda reads sessionHolder when Ok is clicked, not now. So it dismisses
                    // whatever dialog the field holds at that time.
                    ClickCallback activityClickListener = () -> GameState.dismissDialog(dashboardActivity, dashboardActivity.sessionHolder);
                    alertBuilder.positiveText = "Ok";
                    alertBuilder.positiveListener = activityClickListener;
                    // The assignment to sessionHolder happens before showDialog runs. This way the
                    // Ok callback above finds this same dialog in the field.
                    GameState.showDialog(dashboardActivity,
                            dashboardActivity.sessionHolder = alertBuilder.withActivity(dashboardActivity),
                            R.style.PauseDialogAnimation);
                    return;
                }
                // The ad is requested only when the network check passed.
                GoogleAdsManager.getInstance().showRewardedAd(dashboardActivity, new FreeVideoRewardCallback(this, 22));
                return;
            case 1:
                DashboardCallbreak dashboardCallbreak = (DashboardCallbreak) activity;
                if (!PreferenceManager.isNetworkAvailable(dashboardCallbreak)) {
                    String string3 = dashboardCallbreak.getResources().getString(R.string.No_Internet_title);
                    String string4 = dashboardCallbreak.getResources().getString(R.string.No_Internet_Msg);
                    Handler handler2 = DashboardCallbreak.handler;
                    // Callbreak uses its own error dialog with a "Retry.." button instead of
                    // DialogBuilder.
                    dashboardCallbreak.showErrorDialog(string3, string4, "Retry..", true);
                    return;
                }
                GoogleAdsManager.getInstance().showRewardedAd(dashboardCallbreak, new FreeVideoRewardCallback(this, 28));
                return;
            case 2:
                DashboardindianRummy dashboardindianRummy = (DashboardindianRummy) activity;
                if (!PreferenceManager.isNetworkAvailable(dashboardindianRummy)) {
                    DialogUtils gameState = dashboardindianRummy.dashboardManager;
                    String string5 = dashboardindianRummy.getResources().getString(R.string.No_Internet_Msg);
                    String string6 = dashboardindianRummy.getResources().getString(R.string.No_Internet_title);
                    // getClass throws NullPointerException if dashboardManager is null, before any
                    // alert is shown.
                    gameState.getClass();
                    // The message string goes first and the title second, the same order the
                    // default branch uses.
                    GameState.showAlert(dashboardindianRummy, string5, string6);
                    return;
                }
                GoogleAdsManager.getInstance().showRewardedAd(dashboardindianRummy, new FreeVideoRewardCallback(this, 5));
                return;
            // Any kind other than 0, 1 or 2, including negative values, lands here.
            default:
                LudoMainDashboard ludoMainDashboard = (LudoMainDashboard) activity;
                if (!PreferenceManager.isNetworkAvailable(ludoMainDashboard)) {
                    DialogUtils gameState2 = ludoMainDashboard.gameData;
                    String string7 = ludoMainDashboard.getResources().getString(R.string.No_Internet_Msg);
                    String string8 = ludoMainDashboard.getResources().getString(R.string.No_Internet_title);
                    gameState2.getClass();
                    GameState.showAlert(ludoMainDashboard, string7, string8);
                    return;
                }
                GoogleAdsManager.getInstance().showRewardedAd(ludoMainDashboard, new FreeVideoRewardCallback(this, 6));
                return;
        }
    }
}

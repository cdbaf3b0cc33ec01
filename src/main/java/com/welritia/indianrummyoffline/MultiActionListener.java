/*
 * Dispatches many unrelated callbacks through one object whose integer kind picks the branch and
 * whose target is cast to the type that branch expects. Kind 0 or any other value selects
 * horizontal or vertical edge arithmetic in the layout helpers. Kinds 1, 2, 5 and the default pick
 * the collect screen, an activity holder, the rummy dashboard or the Ludo dashboard in the ad and
 * reward callbacks. In onResult, kinds 0, 8 and the default handle the profile screen, the VIP
 * store screen or a purchase task. For kinds 1 and 5 and the default, a reward is granted only
 * when setFlag runs before onRewardResult. Otherwise onRewardResult shows "Reward Cancelled!".
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OooO;

import com.welritia.kgen.interfaces.KGenResponseListener;
import com.google.gson.Gson;

import java.util.ArrayList;

import modelclass.VipStoreResponse;

import utils.PreferenceManager;

public final class MultiActionListener implements OnStringResult, AdCallback, StateCallbacks, KGenResponseListener, ViewCallback, LayoutHelperBase {
    /**
     * Fixed at construction; a value with no matching case falls into each switch's default
     * branch, so the target must also suit those branches.
     */
    public final int kind;

    /**
     * Kind 0 measures the leading edge from the left, other kinds from the top. The helper's value
     * and the margin are taken off, so left 100, helper value 8 and leftMargin 4 give 88.
     */
    public int getStartOffset(View view) {
        switch (kind) {
            case 0:
                OooO horizontalManager = (OooO) target;
                ExtendedLayoutParams params = (ExtendedLayoutParams) view.getLayoutParams();
                return view.getLeft() - horizontalManager.OooOooo(view) - params.leftMargin;
            default:
                OooO verticalManager = (OooO) target;
                ExtendedLayoutParams params1 = (ExtendedLayoutParams) view.getLayoutParams();
                return view.getTop() - verticalManager.Oooo0oO(view) - params1.topMargin;
        }
    }

    /**
     * Ignores kind; the target must be an AdShownCallback, and the chips label is refilled from
     * the game state's balance.
     */
    @Override
    public void onSuccess2() {
        AdShownCallback adShownCallback = (AdShownCallback) target;
        adShownCallback.dashboard.chipsText.setText(adShownCallback.dashboard.gameState.formatChips(adShownCallback.dashboard.gameState.balance));
    }

    /**
     * Any kind other than 1, 2 or 5 sets the Ludo flag.
     */
    @Override
    public void setFlag() {
        switch (kind) {
            case 1:
                ((CollectActivity) target).collectInProgress = true;
                return;
            case 2:
                ((ActivityHolder) target).activity.finish();
                return;
            case 5:
                GameState.rewardPendingDashboard = true;
                return;
            default:
                GameState.rewardPendingLudo = true;
                return;
        }
    }

    /**
     * Each branch reads the flag that setFlag raised, so a reward is granted only if setFlag ran
     * first.
     */
    @Override
    public void onRewardResult() {
        switch (kind) {
            case 1:
                CollectActivity collectActivity = (CollectActivity) target;
                // The flag is cleared before granting, so a second result without a new setFlag is
                // treated as cancelled.
                if (collectActivity.collectInProgress) {
                    collectActivity.collectInProgress = false;
                    collectActivity.flyCoins(true);
                    // All three buttons stay disabled after a granted collect, so the reward
                    // cannot be collected again.
                    collectActivity.collectButton.setEnabled(false);
                    collectActivity.closeButton.setEnabled(false);
                    collectActivity.collectVideoButton.setEnabled(false);
                    collectActivity.appUtils.logEvent("Magic_Video_Collect", collectActivity.getClass().getSimpleName());
                    return;
                }
                // No pending flag means the reward was not earned; the buttons are re-enabled so
                // the player can try again.
                Toast.makeText(collectActivity, "Reward Cancelled!", 0).show();
                collectActivity.collectButton.setEnabled(true);
                collectActivity.closeButton.setEnabled(true);
                collectActivity.collectVideoButton.setEnabled(true);
                return;
            case 2:
                ((ActivityHolder) target).activity.finish();
                return;
            case 5:
                if (GameState.rewardPendingDashboard) {
                    GameState.rewardPendingDashboard = false;
                    // The dashboard's shared handler receives message 5026 rather than the reward
                    // being applied here.
                    DashboardindianRummy.uiHandler.sendEmptyMessage(5026);
                    return;
                } else {
                    // For this kind the target is a HostHolder whose own target is the rummy
                    // dashboard.
                    Toast.makeText((DashboardindianRummy) ((HostHolder) target).target, "Reward Cancelled!", 0).show();
                    return;
                }
            default:
                if (GameState.rewardPendingLudo) {
                    GameState.rewardPendingLudo = false;
                    LudoMainDashboard.uiHandler.sendEmptyMessage(5026);
                    return;
                } else {
                    Toast.makeText((LudoMainDashboard) ((HostHolder) target).target, "Reward Cancelled!", 0).show();
                    return;
                }
        }
    }

    /**
     * Kind 0 subtracts the helper's method result from field OooOOO, and other kinds use OooOOOO
     * and Oooo000(); for example 1080 minus 40 gives 1040.
     */
    public int getScrollDifference() {
        switch (kind) {
            case 0:
                return ((OooO) target).OooOOO - ((OooO) target).Oooo00o();
            default:
                return ((OooO) target).OooOOOO - ((OooO) target).Oooo000();
        }
    }

    @Override
    public void onResult(String str) {
        switch (kind) {
            case 0:
                Activity_Profile profilex = (Activity_Profile) target;
                profilex.screenTracker.vipStoreResponse = new Gson().fromJson(str, VipStoreResponse.class);
                GameState state = profilex.screenTracker;
                // The S3 base URL is stored only when both the data block and its URL are present.
                if (!(state.vipStoreResponse.getData() == null || state.vipStoreResponse.getData().getS3Url() == null)) {
                    PreferenceManager.setS3BaseUrl(state.vipStoreResponse.getData().getS3Url());
                }
                return;
            case 8:
                // Any exception in parsing, cloning or filling the grid shows an error toast and
                // closes the store screen.
                try {
                    ((VipStoreActivity) target).storeManager.vipStoreResponse = (VipStoreResponse) new Gson().fromJson(str, VipStoreResponse.class);
                    ((VipStoreActivity) target).vipStoreData = ((VipStoreActivity) target).storeManager.vipStoreResponse.clone();
                    if (!(((VipStoreActivity) target).storeManager.vipStoreResponse.getData() == null || ((VipStoreActivity) target).storeManager.vipStoreResponse.getData().getS3Url() == null)) {
                        PreferenceManager.setS3BaseUrl(((VipStoreActivity) target).storeManager.vipStoreResponse.getData().getS3Url());
                    }
                    ((VipStoreActivity) target).getApplicationContext();
                    ((VipStoreActivity) target).binding.recyclerView.setLayoutManager(new GridLayoutManager(5));
                    VipStoreActivity activity = (VipStoreActivity) target;
                    // A null avatar list is swapped for an empty one, so the adapter never
                    // receives null.
                    AvatarAdapter adapter = new AvatarAdapter(activity, ((VipStoreActivity) target).vipStoreData.getData().getAvatar() != null ? ((VipStoreActivity) target).vipStoreData.getData().getAvatar() : new ArrayList<>(), 0);
                    ((VipStoreActivity) target).binding.recyclerView.setAdapter(adapter);
                    ((VipStoreActivity) target).dismissLoading();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    VipStoreActivity activity = (VipStoreActivity) target;
                    Toast.makeText(activity, "Something went wrong, please try again.", 0).show();
                    ((VipStoreActivity) target).dismissLoading();
                    ((VipStoreActivity) target).finish();
                    return;
                }
            default:
                // The default kind expects a PurchaseTask: it closes the loading dialog and drops
                // the pending key, then passes the raw string to the task's callback.
                PurchaseTask task = ((PurchaseTask) target);
                GameState.dismissLoadingDialog(task.activity, task.activity.setDialog);
                task.activity.watchedBackgrounds.remove(task.pendingKey);
                if (task.callback != null) {
                    task.callback.onResult(str, ((PurchaseTask) target).purchaseType);
                }
                // Chips are charged locally only when updateBalance is false. The label is set
                // before setChips, so both read the same stored value, and 5000 chips with cost
                // 1200 show and store 3800.
                if (!((PurchaseTask) target).updateBalance) {
                    ((PurchaseTask) target).activity.binding.balanceText.setText(((PurchaseTask) target).activity.storeManager.formatChips(PreferenceManager.getChips() - ((PurchaseTask) target).chipsCost));
                    PreferenceManager.setChips(PreferenceManager.getChips() - ((PurchaseTask) target).chipsCost);
                    PurchaseTracker.logPurchase();
                }
                ((PurchaseTask) target).activity.dismissLoading();
                ((PurchaseTask) target).activity.selectedTab = 0;
                ((PurchaseTask) target).activity.lastUpdate = 0;
                ((PurchaseTask) target).activity.pendingCoins = "0";
                ((PurchaseTask) target).activity.pendingGems = "0";
                ((PurchaseTask) target).activity.pendingCash = "0";
                return;
        }
    }

    /**
     * Only kind 2 acts; the getClass() calls in other branches merely dereference their field,
     * throwing if it is null.
     */
    @Override
    public void onDismissed() {
        switch (kind) {
            case 1:
                ((CollectActivity) target).appUtils.getClass();
                return;
            case 2:
                ((ActivityHolder) target).activity.finish();
                return;
            case 5:
                ((DashboardindianRummy) ((HostHolder) target).target).dashboardManager.getClass();
                return;
            default:
                HostHolder holder = (HostHolder) target;
                Handler handler = LudoMainDashboard.uiHandler;
                ((LudoMainDashboard) holder.target).gameData.getClass();
                return;
        }
    }

    public MultiActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 10 matches no case, so every switch takes its default branch.
     */
    public MultiActionListener(HostContext hostContext) {
        this.kind = 10;
        this.target = hostContext;
    }

    /**
     * Success and failure both end in the daily bonus check, and only the logged event name
     * differs.
     */
    @Override
    public void onSucceed() {
        AdShownCallback adShownCallback = (AdShownCallback) target;
        ((AdShownCallback) target).dashboard.gameState.logEvent("Kgen_session_success", MultiActionListener.class.getSimpleName());
        Dashboard.checkDailyBonus(adShownCallback.dashboard);
    }

    /**
     * Mirrors getStartOffset on the trailing edge: right 300, helper value 8 and rightMargin 4
     * give 312.
     */
    public int getEndOffset(View view) {
        switch (kind) {
            case 0:
                OooO horizontalManager = (OooO) target;
                ExtendedLayoutParams params = (ExtendedLayoutParams) view.getLayoutParams();
                horizontalManager.getClass();
                return horizontalManager.Oooo0o0(view) + view.getRight() + params.rightMargin;
            default:
                OooO verticalManager = (OooO) target;
                ExtendedLayoutParams params1 = (ExtendedLayoutParams) view.getLayoutParams();
                verticalManager.getClass();
                return verticalManager.OooOo0(view) + view.getBottom() + params1.bottomMargin;
        }
    }

    /**
     * Its runtime type must match the branch chosen by kind, or the casts throw
     * ClassCastException.
     */
    public final Object target;

    @Override
    public void onFailed() {
        AdShownCallback adShownCallback = (AdShownCallback) target;
        ((AdShownCallback) target).dashboard.gameState.logEvent("kgen_session_failed", MultiActionListener.class.getSimpleName());
        Dashboard.checkDailyBonus(adShownCallback.dashboard);
    }

    /**
     * Ignores kind and asks the dashboard to check its timed items.
     */
    @Override
    public void onFailure() {
        ((AdShownCallback) target).dashboard.checkTimedItems();
    }
}

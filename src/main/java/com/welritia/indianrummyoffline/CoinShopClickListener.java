/*
 * Every tap plays the click animation, may show an ad, and closes the out-of-chips dialog if it is
 * still open. For index 0 the coin shop activity is also started with a slide-in from the right
 * before the dialog closes, so the shop opens over the table screen.
 */
package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

import com.welritia.andarbhar.PlayOnTableActivity;

// Button handler for the out-of-chips dialog; index 0 also opens the coin shop.
public final class CoinShopClickListener implements View.OnClickListener {

    /**
     * Which dialog button this listener serves; only 0 leads to the shop, and any other value just
     * closes the dialog.
     */
    public final int index;
    public final PlayOnTableActivity activity;

    public CoinShopClickListener(PlayOnTableActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int indexCopy = this.index;
        PlayOnTableActivity activity = this.activity;
        if (indexCopy == 0) {
            view.startAnimation(activity.clickAnimation);
            // The ad is requested only when the player has not bought ad removal, ads are not
            // disabled, the activity is neither finishing nor destroyed, and its ad manager
            // exists.
            if (!AdManager.isAdFree(activity) && !AdManager.isAdsDisabled(activity) && !activity.isFinishing() && !activity.isDestroyed() && activity.adManager != null) {
                activity.adManager.showAd(5);
            }
            Intent intent = new Intent().setClassName(activity, "com.welritia.indianrummyoffline.Coin_per");
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.open_from_right, 0);
            if (activity.outOfChipsDialog.isShowing()) {
                GameState.dismissDialog(activity, activity.outOfChipsDialog);
            }
        } else {
            view.startAnimation(activity.clickAnimation);
            if (!AdManager.isAdFree(activity) && !AdManager.isAdsDisabled(activity) && !activity.isFinishing() && !activity.isDestroyed() && activity.adManager != null) {
                activity.adManager.showAd(5);
            }
            if (activity.outOfChipsDialog.isShowing()) {
                GameState.dismissDialog(activity, activity.outOfChipsDialog);
            }
        }
    }
}

/*
 * Handles two buttons on the tables screen, chosen by kind, and both play the button animation. An
 * interstitial may also be shown, then the out-of-chips dialog is closed.
 */
package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

public final class TablesClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity_Tables tables;

    public TablesClickListener(Activity_Tables tables, int i) {
        this.kind = i;
        this.tables = tables;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                view.startAnimation(tables.buttonAnimation);
                // The interstitial shows only when ads are not skipped or busy, the activity is
                // neither finishing nor destroyed, and an ad manager exists.
                if (!AdManager.shouldSkipAd(tables) && !AdManager.isAdBusy(tables) && !tables.isFinishing() && !tables.isDestroyed() && tables.adManager != null) {
                    tables.adManager.showInterstitial(5);
                }
                // Kind 0 also opens the Coin_per screen, named by its class string, before closing
                // the dialog.
                tables.startActivity(new Intent().setClassName(tables, "com.welritia.indianrummyoffline.Coin_per"));
                // The new screen slides in from the right, and 0 means the current screen gets no
                // exit animation.
                tables.overridePendingTransition(R.anim.open_from_right, 0);
                // Dismissing only a showing dialog avoids a call on one that is already closed.
                if (tables.outOfChipsDialog.isShowing()) {
                    tables.outOfChipsDialog.dismiss();
                }
                return;
            default:
                view.startAnimation(tables.buttonAnimation);
                if (!AdManager.shouldSkipAd(tables) && !AdManager.isAdBusy(tables) && !tables.isFinishing() && !tables.isDestroyed() && tables.adManager != null) {
                    tables.adManager.showInterstitial(5);
                }
                if (tables.outOfChipsDialog.isShowing()) {
                    tables.outOfChipsDialog.dismiss();
                }
                return;
        }
    }
}

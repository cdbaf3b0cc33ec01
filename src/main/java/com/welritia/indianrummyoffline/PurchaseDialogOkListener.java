/*
 * Closes the purchase result dialog held in GameState.dialog when OK is pressed, after passing 5
 * to the ad manager's showAd if one was supplied.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

/** OK of the "Purchase successfully" dialog: the click sound, then the dialog closes. */
public final class PurchaseDialogOkListener implements View.OnClickListener {
    public final GameState gameState;
    public final AdManager adManager;

    public PurchaseDialogOkListener(GameState gameState, AdManager adManager) {
        this.gameState = gameState;
        this.adManager = adManager;
    }

    @Override
    public final void onClick(View v) {
        if (adManager != null) {
            adManager.showAd(5);
        }
        if (gameState.dialog != null && gameState.dialog.isShowing()) {
            DialogUtils.dismissDialog(gameState.activity, gameState.dialog);
        }
        // Cleared even when the dialog was already closed, so a later dialog starts from null.
        gameState.dialog = null;
    }
}

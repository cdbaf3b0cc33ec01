/*
 * Builds and shows the purchase confirmation dialog on the game state. It cancels any showing
 * dialog first, then fills the shared dialog layout with a title, a single OK button and a message
 * chosen by product id. The remove-ads product also switches ads off in preferences, while other
 * products show the chips text as given. The OK button gets a press-scale animation and a click
 * listener that holds the ad manager.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import utils.PreferenceManager;

/**
 * PurchaseRunnable's default kind, moved here for Coin_per: the "Purchase successfully" dialog
 * ("N Chips added in your account." or "Ads Removed Successfully!!").
 */
public final class PurchaseSuccessRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object target;

    /**
     * The fields are stored as Object and cast back in run, so the argument order must match those
     * casts: game state, then product id, then chips text.
     */
    public PurchaseSuccessRunnable(Object gameState, String productId, String chipsText) {
        this.arg1 = gameState;
        this.arg2 = productId;
        this.target = chipsText;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        GameState gameState = (GameState) obj3;
        String str = (String) obj2;
        String str2 = (String) obj;
        Dialog dialog = gameState.dialog;
        // Only one dialog lives in gameState.dialog, so a showing one is cancelled and cleared
        // before the new one takes its place.
        if (dialog != null && dialog.isShowing()) {
            gameState.dialog.cancel();
            gameState.dialog = null;
        }
        Dialog dialog2 = new Dialog(gameState.context, R.style.Theme_Transparentall);
        gameState.dialog = dialog2;
        // Window features must be requested before setContentView below.
        dialog2.requestWindowFeature(1);
        gameState.dialog.setContentView(R.layout.dialog);
        gameState.dialog.setCancelable(false);
        ((TextView) gameState.dialog.findViewById(R.id.tvTitle)).setText("Purchase successfully");
        TextView textView = (TextView) gameState.dialog.findViewById(R.id.tvMessage);
        ((ImageView) gameState.dialog.findViewById(R.id.close)).setVisibility(8);
        Button button = (Button) gameState.dialog.findViewById(R.id.button1);
        button.setText("OK");
        button.setBackgroundResource(R.drawable.green_button);
        ((Button) gameState.dialog.findViewById(R.id.button2)).setVisibility(8);
        // The product id is matched ignoring case, so "IndianRummyOfflineRemoveAds" also takes the
        // ads branch.
        if (!str.equalsIgnoreCase("indianrummyofflineremoveads")) {
            textView.setText(str2 + " Chips added in your account.");
        } else {
            textView.setText("Ads Removed Successfully!!");
            PreferenceManager.setAd(true);
            PreferenceManager.disableAds();
        }
        AdManager adManagerInstance = AdManager.getInstance(gameState.activity.getApplicationContext());
        ViewScaleAnimator viewScaleAnimatorAttach = ViewScaleAnimator.attach(button);
        viewScaleAnimatorAttach.applyDefaults();
        viewScaleAnimatorAttach.pressDuration = 50L;
        viewScaleAnimatorAttach.releaseDuration = 125L;
        viewScaleAnimatorAttach.releaseInterpolator = viewScaleAnimatorAttach.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        viewScaleAnimatorAttach.setClickListener(new PurchaseDialogOkListener(gameState, adManagerInstance));
        GameState.showWithAnimation(gameState.activity, gameState.dialog, R.style.DialogAnimation);
    }
}

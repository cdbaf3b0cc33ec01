package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import utils.PreferenceManager;

/**
 * One runnable type serves several tasks; kind picks the task, and what arg1, arg2 and target hold
 * depends on that kind.
 */
public final class PurchaseRunnable implements Runnable {

    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final int kind;

    public PurchaseRunnable(Object arg1, int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = arg1;
        this.arg2 = obj;
        this.target = obj2;
    }

    /**
     * Fixes kind to 1, so these three files always go to the file copy branch in their given
     * order.
     */
    public PurchaseRunnable(File file, File file2, File file3) {
        this.kind = 1;
        this.target = file;
        this.arg1 = file2;
        this.arg2 = file3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        // kind selects the task; the last branch shows the purchase confirmation dialog
        switch (i) {
            case 0:
                FileCopier.copyForRequest((DownloadRequest) obj3, (DownloadCallback) obj2, (File) obj);
                return;
            case 1:
                FileCopier.copyFiles((File) obj, (File) obj3, (File) obj2);
                return;
            case 2:
                PreferenceWriter.write((PreferenceWriter) obj3, (String) obj2, (String) obj);
                return;
            case 3:
                SessionStore.update((String) obj3, (SessionStore) obj2, (vz0) obj);
                return;
            // Any kind other than 0 to 3 lands here and expects arg1 to be a GameState, arg2 the
            // product id and target the chip amount text; other types throw ClassCastException.
            default:
                GameState gameState = (GameState) obj3;
                String str = (String) obj2;
                String str2 = (String) obj;
                Dialog dialog = gameState.dialog;
                // A dialog still showing is cancelled first, so gameState.dialog never holds two
                // open dialogs.
                if (dialog != null && dialog.isShowing()) {
                    gameState.dialog.cancel();
                    gameState.dialog = null;
                }
                Dialog dialog2 = new Dialog(gameState.context, R.style.Theme_Transparentall);
                gameState.dialog = dialog2;
                // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                // setContentView or the framework throws.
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
                // Case is ignored here. Any other product id counts as a chip pack, e.g. str2
                // "5000" shows "5000 Chips added in your account."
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
                // These timings are set after applyDefaults so the defaults cannot overwrite them.
                viewScaleAnimatorAttach.pressDuration = 50L;
                viewScaleAnimatorAttach.releaseDuration = 125L;
                viewScaleAnimatorAttach.releaseInterpolator = viewScaleAnimatorAttach.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                viewScaleAnimatorAttach.setClickListener(new ItemClickListener(17, gameState, adManagerInstance));
                d51.OooOOOo();
                GameState.showWithAnimation(gameState.activity, gameState.dialog, R.style.DialogAnimation);
                return;
        }
    }
}

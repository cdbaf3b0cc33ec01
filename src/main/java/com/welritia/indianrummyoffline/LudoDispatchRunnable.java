/*
 * Runs one of four UI actions on the Ludo table or lobby, chosen by kind: a progress message on
 * the table, two placements of the spin-wheel pointer, and the closing of the table's chat dialog.
 * Each run casts primary or secondary to the type its case needs.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The Ludo screens' cases of the shared runnable (moved from DispatchRunnable5): 20 shows the
 * table's progress message, 21 and 22 place the magic box pointer of the table and of the lobby;
 * 27 (moved from DispatchRunnable10) closes the table's magic box popup five seconds after its tap.
 */
public final class LudoDispatchRunnable implements Runnable {

    /**
     * Selects the case in run(); any value other than 20, 21, 22 and 27 makes run() do nothing.
     */
    public final int kind;
    /**
     * The LudoBotPlaying for case 20, and a MagicBoxClickListener for case 27.
     */
    public final Object primary;
    /**
     * The message String for case 20, and the pointer ImageView for cases 21 and 22.
     */
    public final Object secondary;

    /**
     * Takes primary before kind, the reverse of the three-argument form, and leaves secondary
     * null; cases 21 and 22 dereference secondary, so they need the three-argument form.
     */
    public LudoDispatchRunnable(final Object primary, final int kind) {
        this(kind, primary, null);
    }

    public LudoDispatchRunnable(final int kind, final Object primary, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 20: {
                final LudoBotPlaying ludoBotPlaying = (LudoBotPlaying) this.primary;
                // The helper is created on the first run and reused on later ones.
                if (ludoBotPlaying.botTimer == null) {
                    ludoBotPlaying.botTimer = new ProgressDialogHelper(ludoBotPlaying);
                }
                ludoBotPlaying.botTimer.showWithMessage((String) this.secondary);
                return;
            }
            case 21: {
                final ImageView spinWheelPointer2;
                final ConstraintLayout.LayoutParams layoutParams2;
                (layoutParams2 = (ConstraintLayout.LayoutParams) (spinWheelPointer2 = (ImageView) this.secondary).getLayoutParams()).horizontalBias = 0.08f;
                layoutParams2.verticalBias = 0.1f;
                spinWheelPointer2.setLayoutParams((android.view.ViewGroup.LayoutParams) layoutParams2);
                spinWheelPointer2.setRotation(0.0f);
                return;
            }
            case 22: {
                final ImageView spinWheelPointer;
                (spinWheelPointer = (ImageView) this.secondary).setLayoutParams((ConstraintLayout.LayoutParams) spinWheelPointer.getLayoutParams());
                return;
            }
            case 27: {
                LudoBotPlaying playing = ((MagicBoxClickListener) this.primary).activity;
                Dialog botDialog = playing.chatDialog;
                // Dismisses only a dialog that exists and is still showing, so a late run after
                // the dialog has closed does nothing.
                if (botDialog != null && botDialog.isShowing()) {
                    DialogUtils.dismissDialog(playing, playing.chatDialog);
                }
                return;
            }
        }
    }
}

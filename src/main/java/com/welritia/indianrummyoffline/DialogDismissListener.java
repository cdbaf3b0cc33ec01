package com.welritia.indianrummyoffline;

import android.content.DialogInterface;

import com.welritia.kgen.screen.dialog.InfoDialog;
import com.welritia.kgen.screen.dialog.OTPDialog;
import com.welritia.kgen.screen.dialog.VerifyOtpDialog;

/**
 * One dismiss listener shared by several dialogs. The kind value picks both the cast of target and
 * the handler, so a mismatched target throws ClassCastException. For kind 0, a dayIndex of -10
 * leaves the reward state alone.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public final Object target;

    public DialogDismissListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                DailyBonus3 dailyBonus3 = (DailyBonus3) this.target;
                if (dailyBonus3.dayIndex != -10) {
                    dailyBonus3.resetRewardState();
                    return;
                }
                return;
            case 1:
                InfoDialog.onDismissed((InfoDialog) this.target, dialogInterface);
                return;
            case 2:
                OTPDialog.onDismissed((OTPDialog) this.target, dialogInterface);
                return;
            case 3:
                VerifyOtpDialog.handleDismiss((VerifyOtpDialog) this.target, dialogInterface);
                return;
            case 4:
                DismissHandler.handleDismiss((DismissHandler) this.target, dialogInterface);
                return;
            default:
                // Any kind above 4, or a negative one, lands here. A null callback does nothing.
                ClickCallback clickCallback = (ClickCallback) this.target;
                String str = GameState.tag;
                if (clickCallback != null) {
                    clickCallback.onClick();
                    return;
                }
                return;
        }
    }
}

package com.welritia.indianrummyoffline;

import android.content.DialogInterface;


/**
 * One dismiss listener shared by several dialogs. The kind value picks both the cast of target and
 * the handler, so a mismatched target throws ClassCastException.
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
            // Kind 0 (DailyBonus3's streak dialog) is StreakDialogDismissListener's.
            default:
                // Any kind but 0, lands here. A null callback does nothing.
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

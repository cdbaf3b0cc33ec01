package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

import com.welritia.ludo.activity.PlayOnTable;

/**
 * The buttons of the private table's out-of-chips dialog: kind 0 (Buy Now) opens the chips shop,
 * kind 1 (the close icon) only closes the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PlayOnTable table = (PlayOnTable) target;
        if (kind == 0) {
            table.startActivity(new Intent(table, Coin_per.class));
        }
        DialogUtils.dismissDialog(table, table.outOfChipsDialog);
    }
}

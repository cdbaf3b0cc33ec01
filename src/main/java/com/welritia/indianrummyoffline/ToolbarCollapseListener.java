/*
 * On click, reads field OooOo0 from the toolbar's OooooOo object and calls collapseActionView on
 * that menu item; a null at either step means the click does nothing.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseListener
        implements View.OnClickListener {
    public final androidx.appcompat.widget.Toolbar provider;

    public ToolbarCollapseListener(androidx.appcompat.widget.Toolbar toolbar) {
        this.provider = toolbar;
    }

    @Override
    public void onClick(View v) {
        MenuItemImpl titleId = null;
        androidx.appcompat.widget.OooO00o presenter = provider.OooooOo;
        if (presenter == null) {
            titleId = null;
        } else {
            titleId = presenter.OooOo0;
        }
        if (titleId != null) {
            titleId.collapseActionView();
        }
    }
}

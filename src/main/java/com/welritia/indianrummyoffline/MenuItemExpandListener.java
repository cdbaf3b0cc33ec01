/*
 * Adapts menu action expand and collapse events: the ItemTransformer wraps each event's item, the
 * result goes to the inner listener, and that listener's boolean is returned unchanged.
 */
package com.welritia.indianrummyoffline;

import android.view.MenuItem;

public final class MenuItemExpandListener implements MenuItem.OnActionExpandListener {
    public final ItemTransformer wrapper;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandListener(ItemTransformer itemTransformer, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.wrapper = itemTransformer;
        this.listener = onActionExpandListener;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        // The wrapping runs on every call, so the inner listener receives whatever
        // getMenuItemWrapper returns for this item.
        return this.listener.onMenuItemActionCollapse(this.wrapper.getMenuItemWrapper(item));
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return this.listener.onMenuItemActionExpand(this.wrapper.getMenuItemWrapper(item));
    }
}

/*
 * Click listener that passes each clicked menu item through an ItemTransformer and hands the
 * transformed item to the wrapped listener.
 */
package com.welritia.indianrummyoffline;

import android.view.MenuItem;

public final class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {
    public final MenuItem.OnMenuItemClickListener delegate;
    public final ItemTransformer itemTransformer;

    public MenuItemClickWrapper(ItemTransformer menuDecorator, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.itemTransformer = menuDecorator;
        this.delegate = onMenuItemClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The delegate sees only wrappedItem, never the raw item, and its boolean result is
        // returned unchanged.
        MenuItem wrappedItem = this.itemTransformer.wrapMenuItem(menuItem);
        return this.delegate.onMenuItemClick(wrappedItem);
    }
}

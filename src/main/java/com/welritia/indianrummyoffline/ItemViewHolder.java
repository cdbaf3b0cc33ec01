/*
 * List item holder that keeps a ViewBinder and passes its root view to the superclass.
 */
package com.welritia.indianrummyoffline;

public final class ItemViewHolder extends androidx.recyclerview.widget.OooOOO0 {
    public final ViewBinder viewBinder;

    public ItemViewHolder(ViewBinder viewBinder) {
        super(viewBinder.root);
        this.viewBinder = viewBinder;
    }
}

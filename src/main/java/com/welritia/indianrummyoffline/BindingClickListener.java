package com.welritia.indianrummyoffline;

import android.view.View;

/**
 * The click listener a binding gives its bound views (the binding compiler's generated callback):
 * it hands the click on with the view's source id.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final ItemViewListener listener;
    public final int sourceId;

    public BindingClickListener(ItemViewListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View v) {
        listener.onItemClick(sourceId, v);
    }
}

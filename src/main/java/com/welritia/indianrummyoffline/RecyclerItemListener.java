/*
 * Base for listeners told about RecyclerView item changes; subclasses must handle range changes,
 * while single-item changes do nothing by default.
 */
package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemListener {
    public void onItemChanged(int position, RecyclerView recyclerView) {
    }

    public abstract void onItemRangeChanged(RecyclerView recyclerView, int start, int count);
}

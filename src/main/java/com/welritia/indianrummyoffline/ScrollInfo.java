/*
 * Mutable holder for list scroll state: a loaded flag, a position, an offset, a span count and the
 * RecyclerView they belong to.
 */
package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollInfo {

    public boolean loaded = false;
    public int position = 0;
    public int offset = 0;
    public int spanCount = 0;
    public RecyclerView recycler;
}

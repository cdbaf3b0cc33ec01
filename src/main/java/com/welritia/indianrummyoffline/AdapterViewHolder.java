package com.welritia.indianrummyoffline;

public final class AdapterViewHolder extends androidx.recyclerview.widget.OooOOO0 {

    public final AdapterHolder owner;

    /**
     * Uses the holder's root as the item view and keeps the holder reachable.
     */
    public AdapterViewHolder(AdapterHolder viewHolder) {
        super(viewHolder.root);
        this.owner = viewHolder;
    }
}

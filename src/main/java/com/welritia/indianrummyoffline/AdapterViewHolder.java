package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the VIP store's table tab (AvatarAdapter type 2). */
public final class AdapterViewHolder extends RecyclerView.ViewHolder {

    public final TableViewBindingBase owner;

    /**
     * Uses the holder's root as the item view and keeps the holder reachable.
     */
    public AdapterViewHolder(TableViewBindingBase viewHolder) {
        super(viewHolder.getRoot());
        this.owner = viewHolder;
    }
}

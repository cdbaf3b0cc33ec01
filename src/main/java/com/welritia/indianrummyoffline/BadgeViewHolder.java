package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.RecyclerView;

/** A badge row of the VIP store's badge tab (BadgeAdapter). */
public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final BadgeItemBinding binding;

    public BadgeViewHolder(BadgeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

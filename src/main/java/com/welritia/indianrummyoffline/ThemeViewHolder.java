package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the VIP store's background (theme) tab (AvatarAdapter's default type). */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ItemLayoutBinding binding;

    public ThemeViewHolder(ItemLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

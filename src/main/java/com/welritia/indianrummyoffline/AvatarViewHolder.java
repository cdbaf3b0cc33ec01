package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the VIP store's avatar tab (AvatarAdapter type 0). */
public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final RoundedCardBinding binding;

    public AvatarViewHolder(RoundedCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

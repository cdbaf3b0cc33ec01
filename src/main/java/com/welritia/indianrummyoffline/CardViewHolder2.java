package com.welritia.indianrummyoffline;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the VIP store's cards tab (AvatarAdapter type 1). */
public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public CardViewHolder2(CardItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

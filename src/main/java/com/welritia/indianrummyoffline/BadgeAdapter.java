package com.welritia.indianrummyoffline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import modelclass.Badge;

import utils.PreferenceManager;

/**
 * The VIP store's badge tab. Built by VipStoreActivity with the catalogue's badge sections (a list
 * of badge lists), it shows one vip_store_badges_section per section, whose row lists that
 * section's badges through a BadgeAdapter of its own; listener is that row adapter's section
 * adapter, refreshed after a purchase. A badge row opens the set dialog ("Badge_" + its category);
 * BadgePurchaseCallback stores and shows the purchase (variant 0 for category "h").
 */
public final class BadgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final VipStoreActivity context;
    public final List items;
    public final BadgeAdapter listener;

    public BadgeAdapter(VipStoreActivity context, List items) {
        this(context, items, null);
    }

    public BadgeAdapter(VipStoreActivity context, List items, BadgeAdapter listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The sections adapter has no listener; a section's row adapter has its sections adapter.
        if (listener == null) {
            View view = inflater.inflate(R.layout.vip_store_badges_section, parent, false);
            return new SectionHolder(view);
        }
        View view = inflater.inflate(R.layout.vip_store_badges_items, parent, false);
        return new BadgeViewHolder(new BadgeItemBindingImpl(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (listener == null) {
            RecyclerView row = ((SectionHolder) holder).row;
            row.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            row.setAdapter(new BadgeAdapter(context, (List) items.get(position), this));
            return;
        }
        BadgeViewHolder badgeHolder = (BadgeViewHolder) holder;
        BadgeItemBinding binding = badgeHolder.binding;
        Badge badge = (Badge) items.get(position);
        // A row counts as purchased when its img is the stored badge, as the other tabs compare.
        if (badge.getImg().equals(PreferenceManager.getVipStoreBadge())) {
            binding.hoursText.setVisibility(View.VISIBLE);
            binding.hoursText.setText(String.valueOf(context.badgeHours));
            binding.badgeBackground.setBackgroundResource(R.drawable.bg_badges_select);
            binding.purchasedIcon.setVisibility(View.VISIBLE);
            binding.purchasedIcon.setBackgroundResource(R.drawable.ic_purchased_vip_store);
            binding.statusText.setText("Purchased");
            binding.statusText.setGravity(Gravity.CENTER_VERTICAL);
            binding.statusText.setPadding((int) context.getResources().getDimension(R.dimen._55mk), 0, 0, 0);
        } else {
            binding.hoursText.setVisibility(View.GONE);
            binding.badgeBackground.setBackgroundResource(0);
            binding.purchasedIcon.setVisibility(View.GONE);
            binding.statusText.setText("Buy Now");
            binding.statusText.setGravity(Gravity.CENTER);
            binding.statusText.setPadding(0, 0, 0, 0);
        }
        String url = context.vipStoreData.getData().getS3Url() + badge.getImg();
        DialogUtils.loadImage(context, binding.badgeImage, url, null, false);
        int variant = "h".equalsIgnoreCase(badge.getCategory()) ? 0 : 1;
        binding.badgeButton.setOnClickListener(view -> {
            int at = badgeHolder.getAdapterPosition();
            if (at < 0 || at >= items.size()) {
                return;
            }
            Badge item = (Badge) items.get(at);
            VipStoreActivity.showSetDialog(context, "Badge_" + item.getCategory(), Long.parseLong(item.getPrice()),
                    item.get_id(), item.getImg(), at, new BadgePurchaseCallback(this, badgeHolder, item, variant));
        });
    }

    /** A badge section: its line and its row of badges (vip_store_badges_section). */
    public static final class SectionHolder extends RecyclerView.ViewHolder {
        public final RecyclerView row;

        public SectionHolder(View view) {
            super(view);
            this.row = view.findViewById(R.id.recycler_vip_badges_section);
        }
    }
}

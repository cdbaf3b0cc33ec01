package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welritia.callbreak.PlayingActivityCallbreak;

import java.util.Calendar;

import utils.PreferenceManager;

/**
 * Told how setting a VIP store row's item ended (AvatarAdapter; type 0 avatar, 1 card back, 2
 * table, 3 background). Type 0 is ActionHandler's onAvatarPurchased/onAvatarCancelled, moved here
 * (the avatar's BadgeActionListener under the names this interface declares); types 1-3 are
 * ClickCallback2.kt's onPurchaseConfirmed/onPurchaseCancelled kinds 17, 18 and the other (their
 * StoreAdapter/CardHolder/TableHolder/BackgroundHolder are AvatarAdapter and its holders). Each
 * stores its kind's VIP_STORE_* value, date and hours; the game screens get 6000 while in game, the
 * Dashboard 6789 for an avatar.
 */
public final class VipItemPurchaseListener implements BadgeActionListener {
    public final AvatarAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int type;

    public VipItemPurchaseListener(AvatarAdapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public final void onBadgePurchased(String itemId, String avatarPath) {
        VipStoreActivity activity = adapter.activity;
        SharedPreferences preferences = PreferenceManager.preferences;
        switch (type) {
            case 0: {
                activity.storeManager.logEvent("Avatar_" + holder.getAdapterPosition() + "_Purchased", VipStoreActivity.class.getSimpleName());
                activity.avatarHours = 24;
                // The 24 hours are kept both in the activity field and in preferences. Preference writes
                // are skipped when preferences is null.
                if (preferences != null) {
                    Strings.putIntPreference(preferences, "AVATAR_HOUR", 24);
                }
                RoundedCardBinding avatarBinding = ((AvatarViewHolder) holder).binding;
                avatarBinding.subtitleText.setVisibility(View.VISIBLE);
                avatarBinding.iconImage.setVisibility(View.VISIBLE);
                avatarBinding.subtitleText.setText(String.valueOf(activity.avatarHours));
                avatarBinding.iconImage.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                avatarBinding.titleText.setText("Purchased");
                // Clears the regular avatar choice by setting the index to -1 and emptying the picked
                // path, then saves the store avatar path and the purchase time.
                PreferenceManager.setAvatarImage(0);
                if (PreferenceManager.preferences != null) {
                    PreferenceManager.editor.putInt("AVATAR_INDEX", -1).apply();
                }
                if (PreferenceManager.preferences != null) {
                    PreferenceManager.editor.putString("pickPathc", "").apply();
                }
                PreferenceManager.setVipStoreAvatar(avatarPath);
                PreferenceManager.setVipStoreAvatarDate(Calendar.getInstance().getTimeInMillis());
                avatarBinding.titleText.setGravity(Gravity.CENTER_VERTICAL);
                avatarBinding.titleText.setPadding((int) activity.getResources().getDimension(R.dimen._70mk), 0, 0, 0);
                break;
            }
            case 1: {
                // ClickCallback2.kt kind 17 (the card back), moved here.
                CardViewHolder2 cardHolder = (CardViewHolder2) holder;
                activity.storeManager.logEvent("Card_" + cardHolder.getAdapterPosition() + "_Purchased", VipStoreActivity.class.getSimpleName());
                activity.cardHours = 24;
                if (preferences != null) {
                    Strings.putInt(preferences, "CARD_HOUR", 24);
                }
                cardHolder.binding.valueText.setVisibility(View.VISIBLE);
                cardHolder.binding.valueText.setText(String.valueOf(activity.cardHours));
                cardHolder.binding.purchasedIcon.setVisibility(View.VISIBLE);
                cardHolder.binding.purchasedIcon.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                cardHolder.binding.priceText.setText("Purchased");
                cardHolder.binding.priceText.setGravity(Gravity.CENTER_VERTICAL);
                cardHolder.binding.priceText.setPadding((int) activity.getResources().getDimension(R.dimen._55mk), 0, 0, 0);
                // The card's image is what its row compares, its full URL what the tables load.
                PreferenceManager.setVipStoreCards(avatarPath);
                PreferenceManager.setVipStoreCardsLoadUrl(PreferenceManager.getS3BaseUrl() + avatarPath);
                PreferenceManager.setVipStoreCardsDate(Calendar.getInstance().getTimeInMillis());
                activity.selectedItem = null;
                // The cached card back of the old cards is dropped, so the tables load the new one.
                activity.storeManager.cardBackBitmap = null;
                break;
            }
            case 2: {
                // ClickCallback2.kt kind 18 (the table), moved here.
                AdapterViewHolder tableHolder = (AdapterViewHolder) holder;
                activity.storeManager.logEvent("Table_" + tableHolder.getAdapterPosition() + "_Purchased", VipStoreActivity.class.getSimpleName());
                activity.tableHours = 24;
                if (preferences != null) {
                    Strings.putInt(preferences, "TABLE_HOUR", 24);
                }
                tableHolder.owner.valueText.setVisibility(View.VISIBLE);
                tableHolder.owner.valueText.setText(String.valueOf(activity.tableHours));
                tableHolder.owner.purchasedIcon.setVisibility(View.VISIBLE);
                tableHolder.owner.purchasedIcon.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                tableHolder.owner.titleText.setText("Purchased");
                tableHolder.owner.titleText.setGravity(Gravity.CENTER_VERTICAL);
                tableHolder.owner.titleText.setPadding((int) activity.getResources().getDimension(R.dimen._210mk), 0, 0,
                        (int) activity.getResources().getDimension(R.dimen._2mk));
                PreferenceManager.setVipStoreTable(avatarPath);
                PreferenceManager.setVipStoreTableLoadUrl(PreferenceManager.getS3BaseUrl() + avatarPath);
                PreferenceManager.setVipStoreTableDate(Calendar.getInstance().getTimeInMillis());
                break;
            }
            default: {
                // ClickCallback2.kt's other kind (the background), moved here.
                ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
                activity.storeManager.logEvent("Background_" + themeHolder.getAdapterPosition() + "_Purchased", VipStoreActivity.class.getSimpleName());
                if (preferences != null) {
                    Strings.putInt(preferences, "THEME_HOUR", 24);
                }
                themeHolder.binding.subtitleText.setVisibility(View.VISIBLE);
                themeHolder.binding.subtitleText.setText(String.valueOf(activity.themeHours));
                themeHolder.binding.avatar.setVisibility(View.VISIBLE);
                themeHolder.binding.avatar.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                themeHolder.binding.titleText.setText("Purchased");
                themeHolder.binding.titleText.setGravity(Gravity.CENTER_VERTICAL);
                themeHolder.binding.titleText.setPadding((int) activity.getResources().getDimension(R.dimen._210mk), 0, 0,
                        (int) activity.getResources().getDimension(R.dimen._2mk));
                PreferenceManager.setVipStoreTheme(avatarPath);
                PreferenceManager.setVipStoreThemeLoadUrl(PreferenceManager.getS3BaseUrl() + avatarPath);
                PreferenceManager.setVipStoreThemeDate(Calendar.getInstance().getTimeInMillis());
            }
        }
        // The row shows "Purchased" with its hours when it is bound again.
        adapter.notifyDataSetChanged();
        // Message 6000 goes to each game handler only in game and only when that handler is
        // non-null. The dashboard gets 6789 either way.
        // arg1 is 0 for an avatar, 2 for a card, 3 for a table and 4 for a background.
        int what = type == 0 ? 0 : type + 1;
        if (activity.storeManager.inGame) {
            Handler handler = PlayingActivityCallbreak.gameHandler;
            if (handler != null) {
                Message message = handler.obtainMessage(6000, what, 0);
                PlayingActivityCallbreak.gameHandler.sendMessage(message);
            }
        }
        if (activity.storeManager.inGame) {
            Handler handler = PlayScreen.gameHandler;
            if (handler != null) {
                Message message = handler.obtainMessage(6000, what, 0);
                PlayScreen.gameHandler.sendMessage(message);
            }
        }
        // The Dashboard shows the avatar: it hears of an avatar only.
        Handler dashboardHandler = Dashboard.uiHandler;
        if (type == 0 && dashboardHandler != null) {
            dashboardHandler.sendEmptyMessage(6789);
        }
    }

    @Override
    public final void onBadgeCancelled() {
        String[] names = {"Avatar", "Card", "Table", "Background"};
        adapter.activity.storeManager.logEvent(names[Math.min(type, 3)] + "_Cancel", VipStoreActivity.class.getSimpleName());
    }
}

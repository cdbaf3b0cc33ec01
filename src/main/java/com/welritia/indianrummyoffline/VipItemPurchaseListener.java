package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.welritia.callbreak.PlayingActivityCallbreak;

import java.util.Calendar;

import utils.PreferenceManager;

/**
 * Told how setting a VIP store row's item ended (AvatarAdapter; type 0 avatar, 1 card back, 2
 * table, 3 background). Type 0 is ActionHandler's onAvatarPurchased/onAvatarCancelled, moved here
 * (the avatar's BadgeActionListener under the names this interface declares); the other types store
 * their kind's VIP_STORE_* value, date and hours the same way. The game screens get 6000 (arg1 the
 * type) while in game, the Dashboard 6789.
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
                break;
            }
            case 1: {
                activity.storeManager.logEvent("Cards_" + holder.getAdapterPosition() + "_Purchased", VipStoreActivity.class.getSimpleName());
                activity.cardHours = 24;
                if (preferences != null) {
                    Strings.putIntPreference(preferences, "CARD_HOUR", 24);
                }
                PreferenceManager.setVipStoreCards(avatarPath);
                PreferenceManager.setVipStoreCardsLoadUrl(PreferenceManager.getS3BaseUrl() + avatarPath);
                PreferenceManager.setVipStoreCardsDate(Calendar.getInstance().getTimeInMillis());
                // The cached card back of the old cards is dropped, so the tables load the new one.
                activity.storeManager.cardBackBitmap = null;
                break;
            }
            case 2: {
                activity.storeManager.logEvent("Table_" + holder.getAdapterPosition() + "_Purchased", VipStoreActivity.class.getSimpleName());
                activity.tableHours = 24;
                if (preferences != null) {
                    Strings.putIntPreference(preferences, "TABLE_HOUR", 24);
                }
                PreferenceManager.setVipStoreTable(avatarPath);
                PreferenceManager.setVipStoreTableLoadUrl(PreferenceManager.getS3BaseUrl() + avatarPath);
                PreferenceManager.setVipStoreTableDate(Calendar.getInstance().getTimeInMillis());
                break;
            }
            default: {
                activity.storeManager.logEvent("Background_" + holder.getAdapterPosition() + "_Purchased", VipStoreActivity.class.getSimpleName());
                activity.themeHours = 24;
                if (preferences != null) {
                    Strings.putIntPreference(preferences, "THEME_HOUR", 24);
                }
                PreferenceManager.setVipStoreTheme(avatarPath);
                PreferenceManager.setVipStoreThemeLoadUrl(PreferenceManager.getS3BaseUrl() + avatarPath);
                PreferenceManager.setVipStoreThemeDate(Calendar.getInstance().getTimeInMillis());
            }
        }
        // The row shows "Purchased" with its hours when it is bound again.
        adapter.notifyDataSetChanged();
        // Message 6000 goes to each game handler only in game and only when that handler is
        // non-null. The dashboard gets 6789 either way.
        if (activity.storeManager.inGame) {
            Handler handler = PlayingActivityCallbreak.gameHandler;
            if (handler != null) {
                Message message = handler.obtainMessage(6000, type, 0);
                PlayingActivityCallbreak.gameHandler.sendMessage(message);
            }
        }
        if (activity.storeManager.inGame) {
            Handler handler = PlayScreen.gameHandler;
            if (handler != null) {
                Message message = handler.obtainMessage(6000, type, 0);
                PlayScreen.gameHandler.sendMessage(message);
            }
        }
        Handler dashboardHandler = Dashboard.uiHandler;
        if (dashboardHandler != null) {
            dashboardHandler.sendEmptyMessage(6789);
        }
    }

    @Override
    public final void onBadgeCancelled() {
        String[] names = {"Avatar", "Cards", "Table", "Background"};
        adapter.activity.storeManager.logEvent(names[Math.min(type, 3)] + "_Cancel", VipStoreActivity.class.getSimpleName());
    }
}

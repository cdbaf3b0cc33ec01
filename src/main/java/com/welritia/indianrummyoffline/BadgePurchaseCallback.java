/*
 * Finishes the store's badge purchase flow for one list row. On success it logs an event, records
 * a 24-hour badge in the activity and in preferences, and restyles the row as purchased. It then
 * saves the purchase token and time, refreshes the adapters and messages any running game screen.
 * On cancel it only logs. Both methods cast the adapter's context to VipStoreActivity, so the
 * adapter must have been built with that activity as its context.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welritia.callbreak.PlayingActivityCallbreak;

import java.util.Calendar;

import modelclass.Badge;

import utils.PreferenceManager;

public final class BadgePurchaseCallback implements BadgeActionListener {

   public final BadgeAdapter adapter;
   public final BadgeViewHolder holder;
   /**
    * variant picks a layout tweak: 0 also recentres and pads the status text, and any other value
    * leaves the status text's position alone.
    */
   public final int variant;


   public BadgePurchaseCallback(BadgeAdapter adapter, BadgeViewHolder holder, Badge badge, int variant) {
      this.variant = variant;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onBadgePurchased(String badgeName, String purchaseToken) {
      switch(this.variant) {

         // The event name embeds the row position, so row 2 logs Badge_2_Purchased.
         case 0: {
            ((VipStoreActivity)this.adapter.context).storeManager.logEvent("Badge_" + this.holder.getAdapterPosition() + "_Purchased", VipStoreActivity.class.getSimpleName());
            VipStoreActivity activity = (VipStoreActivity)this.adapter.context;
            activity.badgeHours = 24;
            SharedPreferences preferences = PreferenceManager.preferences;
            // Preferences may not be set up yet; in that case only the in-memory badgeHours of 24
            // is kept.
            if(preferences != null) {
               Strings.putInt(preferences, "BADGE_HOUR", 24);
            }

            BadgeItemBinding binding = this.holder.binding;
            binding.hoursText.setVisibility(View.VISIBLE);
            // The hours label is read back from the activity field that was just set, so on this
            // path it shows 24.
            String hours = String.valueOf(activity.badgeHours);
            binding.hoursText.setText(hours);
            binding.badgeBackground.setBackgroundResource(R.drawable.bg_badges_select);
            ImageView purchasedIcon = binding.purchasedIcon;
            purchasedIcon.setVisibility(View.VISIBLE);
            purchasedIcon.setBackgroundResource(R.drawable.ic_purchased_vip_store);
            TextView statusText = binding.statusText;
            statusText.setText("Purchased");
            statusText.setGravity(Gravity.CENTER_VERTICAL);
            // Left padding comes from the _55mk dimension resource, cut to whole pixels by the int
            // cast.
            statusText.setPadding((int)activity.getResources().getDimension(R.dimen._55mk), 0, 0, 0);

            // The token and the current wall-clock time in milliseconds are stored one after the
            // other through PreferenceManager.
            PreferenceManager.setVipStoreBadge(purchaseToken);
            PreferenceManager.setVipStoreBadgeDate(Calendar.getInstance().getTimeInMillis());

            this.adapter.notifyDataSetChanged();
            boolean fromGame = activity.storeManager.inGame;
            // Message 6000 with arg1 1 and arg2 0 is posted only when the store was opened from a
            // game, and each game handler is skipped while it is null.
            if(fromGame) {
               Handler handler = PlayingActivityCallbreak.gameHandler;
               if(handler != null) {
                  Message message = handler.obtainMessage(6000, 1, 0);
                  PlayingActivityCallbreak.gameHandler.sendMessage(message);
               }
            }

            // inGame is read again for the second screen, which gets the same message when its
            // static handler exists.
            fromGame = activity.storeManager.inGame;
            if(fromGame) {
               Handler playHandler = PlayScreen.gameHandler;
               if(playHandler != null) {
                  Message message = playHandler.obtainMessage(6000, 1, 0);
                  PlayScreen.gameHandler.sendMessage(message);
               }
            }

            // A second adapter linked through listener is refreshed too, when one is set.
            BadgeAdapter listener = this.adapter.listener;
            if(listener != null) {
               listener.notifyDataSetChanged();
            }
            return;
         }

         // Same steps as variant 0, except that the status text keeps its existing gravity and
         // padding.
         default: {
            ((VipStoreActivity)this.adapter.context).storeManager.logEvent("Badge_" + this.holder.getAdapterPosition() + "_Purchased", VipStoreActivity.class.getSimpleName());
            VipStoreActivity activity = (VipStoreActivity)this.adapter.context;
            activity.badgeHours = 24;
            SharedPreferences preferences = PreferenceManager.preferences;
            if(preferences != null) {
               Strings.putInt(preferences, "BADGE_HOUR", 24);
            }

            BadgeItemBinding binding = this.holder.binding;
            binding.hoursText.setVisibility(View.VISIBLE);
            String hours = String.valueOf(activity.badgeHours);
            binding.hoursText.setText(hours);
            binding.badgeBackground.setBackgroundResource(R.drawable.bg_badges_select);
            ImageView purchasedIcon = binding.purchasedIcon;
            purchasedIcon.setVisibility(View.VISIBLE);
            purchasedIcon.setBackgroundResource(R.drawable.ic_purchased_vip_store);
            binding.statusText.setText("Purchased");

            PreferenceManager.setVipStoreBadge(purchaseToken);
            PreferenceManager.setVipStoreBadgeDate(Calendar.getInstance().getTimeInMillis());

            this.adapter.notifyDataSetChanged();
            boolean fromGame = activity.storeManager.inGame;
            if(fromGame) {
               Handler handler = PlayingActivityCallbreak.gameHandler;
               if(handler != null) {
                  Message message = handler.obtainMessage(6000, 1, 0);
                  PlayingActivityCallbreak.gameHandler.sendMessage(message);
               }
            }

            fromGame = activity.storeManager.inGame;
            if(fromGame) {
               Handler playHandler = PlayScreen.gameHandler;
               if(playHandler != null) {
                  Message message = playHandler.obtainMessage(6000, 1, 0);
                  PlayScreen.gameHandler.sendMessage(message);
               }
            }

            BadgeAdapter listener = this.adapter.listener;
            if(listener != null) {
               listener.notifyDataSetChanged();
            }
            return;
         }
      }

   }

   /**
    * Cancellation only logs Badge_Cancel, for every variant; no view or stored state changes.
    */
   @Override
   public final void onBadgeCancelled() {
      switch(this.variant) {

         default:
            ((VipStoreActivity)this.adapter.context).storeManager.logEvent("Badge_Cancel", VipStoreActivity.class.getSimpleName());
            break;
      }

   }

}

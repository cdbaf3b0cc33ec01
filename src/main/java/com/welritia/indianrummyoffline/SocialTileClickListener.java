/*
 * Handles a tap on one social media tile of the Dashboard. After a one-second debounce, it plays
 * sound 5. With a network, it logs an event named from the tile's platform, marks that link
 * collected and opens its link in a VIEW intent. Without one, it clears pendingRewardDialog and
 * shows the no-internet dialog instead.
 */
package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import java.util.Locale;

import modelclass.SocialMedia;

import utils.PreferenceManager;

/**
 * A tile of the Dashboard's social media dialog (ClickActionListener's mode 1, moved here):
 * position is the social link index.
 */
public final class SocialTileClickListener implements View.OnClickListener {
   public final Dashboard target;
   public final int position;

   public SocialTileClickListener(Dashboard activity, int position) {
      this.target = activity;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int position = this.position;
      Dashboard dashboard = this.target;
      Handler dashboardHandler = Dashboard.uiHandler;
      dashboard.getClass();

      try {
         // A tap less than 1000 ms after the last accepted one is ignored with no sound or dialog.
         // lastClickTime moves only for accepted taps.
         if(System.currentTimeMillis() - dashboard.lastClickTime >= 1000L) {
            dashboard.lastClickTime = System.currentTimeMillis();
            dashboard.soundManager.playSound(5);
            if(PreferenceManager.isNetworkAvailable(dashboard)) {
               dashboard.pendingRewardDialog = true;
               StringBuilder eventName = (new StringBuilder()).append("social_media_popup_");
               // For a platform of "Video", the logged name is social_media_popup_video_button.
               // Locale.ROOT keeps the lowercasing the same in every device language.
               String platform = ((SocialMedia)dashboard.socialMediaLinks.getData().get(position)).getPlatform().toLowerCase(Locale.ROOT);
               dashboard.gameState.logEvent(eventName.append(platform).append("_button").toString(), "dashboard");
               ((SocialMedia)dashboard.socialMediaLinks.getData().get(position)).setCollected(true);
               Uri link = Uri.parse(((SocialMedia)dashboard.socialMediaLinks.getData().get(position)).getLink());
               dashboard.startActivity(new Intent("android.intent.action.VIEW", link));
               return;
            }

            dashboard.pendingRewardDialog = false;
            dashboard.showNoInternetDialog("No network is available. Please check your network connections.", "No Internet Available");
         }
      } catch (Exception e) {
         // Any exception, such as a position outside the link list or no app able to open the
         // link, is printed and the tap ends there.
         e.printStackTrace();
      }
   }
}

/*
 * Handles two kinds of popup click by type. Type 5 is the cross-promotion dialog's click:
 * debounced through GameState.lastClickTime, it either opens the advert through GameState or
 * closes the dialog, records the click and opens the advert's link. Any other type is the rate
 * dialog's "never": it closes that dialog, logs the action and stores a flag.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;

import modelclass.Advertise;

import utils.PreferenceManager;

/**
 * The clicks of DialogUtils' own popups, moved verbatim from ClickHandler3 so that the dialogs don't
 * wait on the game screens: type 5 opens a third-party ad, any other type is the rate dialog's "never".
 */
public final class PopupClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** As in ClickHandler3: field second gets the third argument and field third the second. */
    public PopupClickHandler(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = third;
        this.third = second;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 5:
                final BaseActivity context = (BaseActivity)this.first;
                final Advertise result = (Advertise)this.third;
                final String icon = (String)this.second;
                final Dialog dialogAd = (Dialog)this.fourth;

                // Clicks under 800 ms after the last recorded one are ignored: with lastClickTime
                // at 1000, a click at 1500 does nothing and one at 1800 goes through and becomes
                // the new lastClickTime. The time is shared through GameState, so other code
                // setting it also holds off this click.
                if (System.currentTimeMillis() >= GameState.lastClickTime + 800L) {
                    GameState.lastClickTime = System.currentTimeMillis();
                    AdManager adManager = AdManager.getInstance(context);
                    adManager.trigger(5);

                    // A matching icon string sends the click to GameState.openAdvertise; otherwise
                    // the dialog closes and the link is opened.
                    if (result.getIcon() != null && icon.equals(result.getIcon())) {
                        GameState.openAdvertise(context, result, null);
                    } else {
                        if (dialogAd != null && dialogAd.isShowing()) {
                            GameState.dismissDialog(context, dialogAd);
                        }

                        AdvertiseTracker.trackClick(result, true);
                        String deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "android_id");
                        // When toSendUid is true the device's android_id is appended directly to
                        // the link, with no separator added.
                        String url = result.toSendUid() ? result.getLink().concat(deviceId) : result.getLink();
                        GameState.openLink(context, url);
                    }
                }
                break;

            default:
                final GameState adHelper = (GameState)this.first;
                final AdManager adCtrl = (AdManager)this.third;
                final Activity activity2 = (Activity)this.second;
                final String actionName = (String)this.fourth;

                adCtrl.trigger(5);
                GameState.dismissDialog(activity2, adHelper.rateDialog);
                adHelper.logAction(actionName + " Never Click");

                // The key carries GameState.rateKeySuffix, so each suffix keeps its own "never";
                // without loaded preferences nothing is stored.
                GameState.ensurePreferences();
                if (PreferenceManager.preferences != null) {
                    PreferenceManager.editor.putBoolean("IsRateNever" + GameState.rateKeySuffix, true).apply();
                }
                break;
        }
    }
}

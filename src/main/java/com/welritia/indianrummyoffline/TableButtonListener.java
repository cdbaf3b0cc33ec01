package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.view.View;

import com.welritia.andarbhar.PlayingActivity;

import utils.PreferenceManager;

/**
 * The Andar Bahar table's own buttons (PlayingActivity.clickListener): back asks to leave
 * ("Conform", which shows the exit dialog), the chips box opens the chip shop (or the no-internet
 * message), the video button plays a rewarded video and the player's picture opens the profile.
 */
public final class TableButtonListener implements View.OnClickListener {
    public final PlayingActivity activity;

    public TableButtonListener(PlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlayingActivity activity = this.activity;
        view.startAnimation(activity.buttonClickAnim);
        if (view == activity.playBackButton) {
            EventLog.send(EventLog.createEvent("Conform"));
        } else if (view == activity.myChipFrame) {
            if (PreferenceManager.isNetworkAvailable(activity)) {
                activity.startActivity(new Intent().setClassName(activity, "com.welritia.indianrummyoffline.Coin_per"));
                activity.overridePendingTransition(R.anim.open_from_right, 0);
            } else {
                activity.showInfoDialog(activity.getString(R.string.No_Internet_title), activity.getString(R.string.No_Internet_Msg));
            }
        } else if (view == activity.speedButton) {
            new PlayingClickListener(activity, 4).onClick(view);
        } else if (view == activity.userImageHolder) {
            Dashboard.isProfileOpened = true;
            Intent intent = new Intent().setClassName(activity, "com.welritia.indianrummyoffline.Activity_Profile");
            intent.putExtra("openfrom", true);
            intent.putExtra("indianrummy", 2);
            activity.startActivity(intent);
        }
    }
}

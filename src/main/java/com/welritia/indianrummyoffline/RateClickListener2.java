package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateClickListener2 implements View.OnClickListener {

    public final int type;
    public final DialogUtils owner;
    public final AdManager tracker;
    public final Activity activity;

    public RateClickListener2(DialogUtils owner, AdManager tracker, Activity activity, int type) {
        this.type = type;
        this.owner = owner;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = type;
        Activity activity = this.activity;
        AdManager tracker = this.tracker;
        DialogUtils owner = this.owner;
        switch (i) {
            case 0:
                // getClass() here only makes a null owner throw before anything is tracked.
                owner.getClass();

                tracker.trackClick(5);

                DialogUtils.dismissDialog(activity, owner.promptDialog);
                return;

            case 1:
                owner.getClass();

                tracker.trackClick(5);

                DialogUtils.dismissDialog(activity, owner.rateDialog);
                return;

            // Type 2 and any value other than 0 or 1 land here.
            default:
                owner.getClass();

                tracker.trackClick(5);

                DialogUtils.dismissDialog(activity, owner.rateDialog);
                try {
                    StringBuilder sb = new StringBuilder();
                    // The URI uses the running app's package name, so it points at this app's own
                    // listing.
                    sb.append("market://details?id=");
                    sb.append(activity.getPackageName());

                    Uri uri = Uri.parse(sb.toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                    return;

                } catch (ActivityNotFoundException e) {
                    // No store app installed: open the store page in a browser
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("https://play.google.com/store/apps/details?id=");
                    sb2.append(activity.getPackageName());

                    Uri uri2 = Uri.parse(sb2.toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
                    // This second startActivity is not caught, so it throws
                    // ActivityNotFoundException if nothing can open the web URI.
                    activity.startActivity(intent);
                    return;
                }
        }
    }
}

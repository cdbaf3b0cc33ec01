package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welritia.indianrummyoffline.Banner_activity;

/**
 * Tap on the marketing banner: the advertised app (the banner's package "pn") opens in the store,
 * on the web page when no store app is installed; the banner screen closes.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final Banner_activity activity;

    public BannerClickListener(Banner_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        if (activity.targetPackage == null || activity.targetPackage.isEmpty()) {
            return;
        }
        activity.appState.trackEvent("Marketing Banner", "Banner click");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.targetPackage)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.targetPackage)));
        }
        activity.finish();
    }
}

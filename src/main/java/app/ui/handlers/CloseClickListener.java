package app.ui.handlers;

import android.view.View;

import com.welritia.indianrummyoffline.Banner_activity;

/** Close button of the marketing banner screen: the screen closes. */
public final class CloseClickListener implements View.OnClickListener {
    public final Banner_activity activity;

    public CloseClickListener(Banner_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(activity.clickAnimation);
        activity.finish();
    }
}

// Stand-in for Google Mobile Ads' AdActivity (play-services-ads): the screen that shows a full-screen ad (FullScreenStandIn).
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable complete = () -> close(true);
    private FullScreenStandIn ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ad = FullScreenStandIn.showing;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.BLACK);
        // A text label naming the ad kind is shown, where the real AdActivity shows the ad's own
        // content.
        TextView label = new TextView(this);
        label.setText("Test ad (" + ad.kind + ")");
        layout.addView(label);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> close(false));
        layout.addView(close);
        setContentView(layout);
        ad.showed();
        handler.postDelayed(complete, MobileAds.adDurationMs);
    }

    private void close(boolean completed) {
        handler.removeCallbacks(complete);
        finish();
        ad.closed(completed);
    }

    /** Back does nothing while the ad is up; it ends by itself or by Close. */
    @Override
    public void onBackPressed() {
    }
}

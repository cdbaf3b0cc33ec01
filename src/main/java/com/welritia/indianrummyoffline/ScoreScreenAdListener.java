package com.welritia.indianrummyoffline;

import android.view.View;

import com.welritia.callbreak.ScoreScreenSolo;

/**
 * The score screen's interstitial before the next deal (ScoreScreenClickListener case 0): once
 * the ad is over, the button stays blocked, the dialog closes and the screen moves on. These are
 * ActionHandler's type 20 lines, moved here as the callbreak part's own callback.
 */
public final class ScoreScreenAdListener implements AdCallback {
    public final ScoreScreenSolo screen;
    public final View view;

    public ScoreScreenAdListener(ScoreScreenSolo screen, View view) {
        this.screen = screen;
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        view.setClickable(false);
        DialogUtils.dismiss(screen, screen.dialog);
        screen.goNext();
    }
}

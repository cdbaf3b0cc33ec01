/*
 * Page-change listener for a ScoreScreenSolo that ignores scroll events and resets the screen's
 * title when a page is selected.
 */
package com.welritia.indianrummyoffline;

import com.welritia.callbreak.ScoreScreenSolo;

public final class ScoreScreenPageListener implements PageChangeListener {
    public final ScoreScreenSolo screen;

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    public ScoreScreenPageListener(ScoreScreenSolo scoreScreen) {
        this.screen = scoreScreen;
    }

    @Override
    public final void onPageSelected(int i) {
        // The selected index is ignored, so every page gets the same scoreboard_title text.
        this.screen.titleText.setText(this.screen.getResources().getString(R.string.scoreboard_title));
    }
}

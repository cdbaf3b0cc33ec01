/*
 * Passes only page selections on to the Ludo help screen, which lights the dot for the page now
 * shown. Scroll progress and scroll state changes are ignored.
 */
package com.welritia.indianrummyoffline;

import androidx.viewpager.widget.ViewPager;

import com.welritia.ludo.activity.Activity_HowToPlay;

/**
 * Page listener of the Ludo help screen (kind 3): lights the dot of the page shown.
 */
public final class HelpPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Activity_HowToPlay activity;
    public final int kind;

    public HelpPageChangeListener(Activity_HowToPlay activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is the zero-based index of the page the pager settled on, passed on
        // unchanged.
        activity.highlightDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

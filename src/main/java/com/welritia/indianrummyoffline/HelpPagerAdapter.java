/*
 * Builds each help page in code as a centred white text taken from a string array, with a fixed
 * page count. The type of activity picks both the array and the count, so each array must hold at
 * least that many entries or instantiateItem fails on the index. When made with only a kind, the
 * activity is null and the six Ludo pages are used. On the HowToPlay screen's last page a pulsing
 * play button is added and handed to the screen, and destroyItem cancels its animation when the
 * page is dropped.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pages of the help screens, one rule text a page: Activity_Help's three "Game Rules" pages,
 * HowToPlay's five pages (the last one with the button that starts a two-player game), and the
 * Ludo help's six pages (kind 0).
 */
public final class HelpPagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final int kind;

    public HelpPagerAdapter(Activity activity) {
        this.activity = activity;
        this.kind = -1;
    }

    public HelpPagerAdapter(int kind) {
        this.activity = null;
        this.kind = kind;
    }

    /**
     * The HowToPlay test runs first. A null activity matches neither instanceof test and falls
     * through to the Ludo pages.
     */
    private int pagesArray() {
        if (activity instanceof HowToPlay) {
            return R.array.howtoplay_pages;
        }
        if (activity instanceof Activity_Help) {
            return R.array.help_rules_pages;
        }
        return R.array.ludo_howtoplay_pages;
    }

    @Override
    public int getCount() {
        // These counts must agree with pagesArray: 5, 3 or 6 pages for the same three cases, in
        // the same order.
        if (activity instanceof HowToPlay) {
            return 5;
        }
        if (activity instanceof Activity_Help) {
            return 3;
        }
        return 6;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFFFFFFFF);
        // The whole array is read for each page, and the entry at position is shown.
        text.setText(context.getResources().getStringArray(pagesArray())[position]);
        page.addView(text);
        // Here getCount() - 1 is 4, so the fifth page gets the button.
        if (activity instanceof HowToPlay && position == getCount() - 1) {
            // The last page offers a two-player game; the button pulses while the page exists.
            final HowToPlay howToPlay = (HowToPlay) activity;
            Button playButton = new Button(context);
            playButton.setId(R.id.howtoplay_play_button);
            playButton.setText(R.string.howtoplay_play_now);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    howToPlay.startTwoPlayerGame();
                }
            });
            ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(playButton,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f));
            pulse.setDuration(600L);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            // The animator is kept in the button's tag so destroyItem can find and cancel it.
            // Without that, the infinite repeat would keep running after the page is removed.
            playButton.setTag(pulse);
            pulse.start();
            // The screen keeps the newest play button, so a rebuilt last page replaces the earlier
            // one.
            howToPlay.tagButton = playButton;
            page.addView(playButton);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The button is found by id. Pages without it give null and are simply removed.
        View playButton = ((View) object).findViewById(R.id.howtoplay_play_button);
        if (playButton != null && playButton.getTag() instanceof ValueAnimator) {
            ((ValueAnimator) playButton.getTag()).cancel();
        }
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }
}

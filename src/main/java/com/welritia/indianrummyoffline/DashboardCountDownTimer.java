/*
 * Countdown timer that drives two dashboard behaviours, chosen by timerType. Type 0 does nothing
 * on ticks; when it finishes, it clears the stored tooltip flag and hides the tooltip. Any other
 * type cancels the dashboard's magicTimer on each tick while moreGamesPageIndex is non-zero; when
 * it finishes, it nudges the banner pager with an animation if a later page exists. Because it
 * reads and changes fields on the Dashboard it holds, those views and timers must be set before
 * the timer starts.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.os.CountDownTimer;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import utils.PreferenceManager;

public final class DashboardCountDownTimer extends CountDownTimer {
    public final int timerType;
    public final Dashboard dashboard;

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (timerType) {
            case 0:
                break;
            default:
                if (this.dashboard.moreGamesPageIndex != 0) {
                    this.dashboard.magicTimer.cancel();
                }
                break;
        }
    }

    @Override
    public final void onFinish() {
        switch (timerType) {
            case 0:
                // Tooltip timer: remember it was shown and hide it
                if (PreferenceManager.preferences != null) {
                    // Skipped when preferences is null, so the flag is saved only if
                    // PreferenceManager was set up first.
                    PreferenceManager.editor.putBoolean("TOOL_TIP", false).apply();
                }
                if (this.dashboard.avatarTooltip.getAnimation() != null) {
                    this.dashboard.avatarTooltip.clearAnimation();
                }
                if (this.dashboard.vipTooltipText.getAnimation() != null) {
                    this.dashboard.vipTooltipText.clearAnimation();
                }
                this.dashboard.vipTooltipText.setVisibility(View.GONE);
                break;
            default:
                // Plays a short back-and-forth animation while more banner pages remain
                ViewPager2 viewPager2 = this.dashboard.bannerPager;
                // With 3 banners, pages 0 and 1 animate and page 2 does not; an empty list gives a
                // limit of -1, so nothing runs.
                if (viewPager2 != null && this.dashboard.dashBanners != null && viewPager2.getCurrentItem() < this.dashboard.dashBanners.size() - 1) {
                    // A one-element array lets the update listener and the end listener share one
                    // mutable offset.
                    float[] offset = {-2.0f};
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setDuration(500L);
                    // Three repeats in REVERSE mode give four 500 ms passes (forward, back,
                    // forward, back), about 2 seconds in all.
                    animator.setRepeatCount(3);
                    animator.setRepeatMode(ValueAnimator.REVERSE);
                    animator.addUpdateListener(new AnimationUpdateListener(1, this.dashboard, offset));
                    animator.addListener(new BannerNudgeListener(this.dashboard, offset));
                    animator.start();
                }
                break;
        }
    }

    public DashboardCountDownTimer(Dashboard dashboard, long millisInFuture, long countDownInterval, int timerType) {
        super(millisInFuture, countDownInterval);
        this.timerType = timerType;
        this.dashboard = dashboard;
    }
}

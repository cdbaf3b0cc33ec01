/*
 * Runs one of three view tasks for an AnimationHolder, chosen by type: 0 moves the view up until
 * its bottom clears requiredBottomGap inside the window, 1 calls refresh, and any other value
 * plays the show animation. Case 0 and the default case do nothing while the holder's view is
 * null.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewPositionRunnable implements Runnable {
    public final int type;
    public final AnimationHolder target;

    public ViewPositionRunnable( AnimationHolder target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentType = type;
        AnimationHolder uh = target;
        switch (currentType) {
            case 0: {
                if ((uh.view != null) && ( uh.context !=  null)) {
                    Context context = uh.context;
                    boolean flag = DeviceFlags.ENABLED;
                    android.view.WindowManager windowManager = (android.view.WindowManager) context.getSystemService("window");
                    android.graphics.Rect bounds;
                    // From API 30 the current window bounds are used; earlier versions fall back
                    // to the display's real size, so the bounds start at 0,0.
                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                        bounds = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        android.view.Display defaultDisplay = windowManager.getDefaultDisplay();
                        android.graphics.Point point = new android.graphics.Point();
                        defaultDisplay.getRealSize(point);
                        bounds = new android.graphics.Rect();
                        bounds.right = point.x;
                        bounds.bottom = point.y;
                    }
                    int height = bounds.height();

                    int[] location = new int[2];
                    View view = uh.view;
                    view.getLocationInWindow(location);
                    int bottom = (view.getHeight() + location[1]);
                    int translationY = (int) view.getTranslationY();
                    // Adding translationY back measures the gap at the view's resting position,
                    // because getLocationInWindow includes the current translation. For example, a
                    // 2000-pixel window and a view with top 1700, height 200 and no translation
                    // leave a gap of 100.
                    int diff = (height - bottom) + translationY;
                    // When the gap is already at least requiredBottomGap, nothing moves and only
                    // the applied value is recorded.
                    if (diff >= uh.requiredBottomGap) {
                        uh.appliedBottomGap = uh.requiredBottomGap;
                    } else {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Without margin params the margin cannot be raised, so nothing changes
                        // and appliedBottomGap keeps its old value.
                        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                            LogChannel log = AnimationHolder.LOG;
                        } else {
                            uh.appliedBottomGap = uh.requiredBottomGap;
                            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            // Adds only the shortfall: with a gap of 100 and a requiredBottomGap
                            // of 150, the bottom margin grows by 50.
                            marginParams.bottomMargin += uh.requiredBottomGap - diff;
                            view.requestLayout();
                        }
                    }
                }
                break;
            }
            case 1:
                uh.refresh();
            break;
            default: {
                View view = uh.view;
                if (view != null) {
                    ViewParent parent = view.getParent();
                    AnimatedBarView dhView = uh.view;
                    // The view is made visible only when it is attached to a parent.
                    if (parent != null) {
                        dhView.setVisibility(android.view.View.VISIBLE);
                    }
                    // Mode 1 fades alpha from 0 to 1 and scales from 0.8 to 1 at the same time
                    // over fadeDuration. Each animator has its own update listener: variant 0 for
                    // alpha and variant 1 for scale.
                    if (dhView.getAnimationMode() == 1) {
                        android.animation.ValueAnimator valueAnimatorAlpha = android.animation.ValueAnimator.ofFloat(0.0F, 1.0F);
                        valueAnimatorAlpha.setInterpolator(uh.fadeInterpolator);
                        valueAnimatorAlpha.addUpdateListener(new AlphaScaleUpdateListener(uh, 0));

                        android.animation.ValueAnimator valueAnimatorScale = android.animation.ValueAnimator.ofFloat(0.8F, 1.0F);
                        valueAnimatorScale.setInterpolator(uh.scaleInterpolator);
                        valueAnimatorScale.addUpdateListener(new AlphaScaleUpdateListener(uh, 1));

                        android.animation.AnimatorSet animatorSet = new android.animation.AnimatorSet();
                        animatorSet.playTogether(valueAnimatorAlpha, valueAnimatorScale);
                        animatorSet.setDuration(uh.fadeDuration);
                        animatorSet.addListener(new BarAnimatorListener(uh, 1));
                        animatorSet.start();
                    } else {
                        // Other modes slide the view in from below. The start offset is the height
                        // plus any bottom margin, so a height of 120 with a margin of 16 starts at
                        // 136 and animates to 0.
                        int height = dhView.getHeight();
                        ViewGroup.LayoutParams layoutParams = dhView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            height += marginLayoutParams.bottomMargin;
                        }
                        // Placing the view at the start offset before starting keeps it away from
                        // its resting position until the first update.
                        dhView.setTranslationY(height);

                        android.animation.ValueAnimator valueAnimator = new android.animation.ValueAnimator();
                        valueAnimator.setIntValues(height, 0);
                        valueAnimator.setInterpolator(uh.slideInterpolator);
                        valueAnimator.setDuration(uh.slideDuration);
                        valueAnimator.addListener(new BarAnimatorListener(uh, 0));
                        valueAnimator.addUpdateListener(new SlideUpdateListener(uh, height));
                        valueAnimator.start();
                    }

                }
                break;
            }
        }
    }

}

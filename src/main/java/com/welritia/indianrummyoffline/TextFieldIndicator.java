/*
 * Shows an error or helper caption under a TextInputLayout and switches between them. Caption
 * views go into a lazily built horizontal row whose first child is a weighted frame. States are 0
 * for none, 1 for helper and 2 for error. update picks pendingState, then changeState either runs
 * an AnimatorSet or sets visibility directly. Both paths then refresh the input layout.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class TextFieldIndicator {
    public final TextInputLayout inputLayout;
    public final Context context;
    public final int shortDuration;
    public final int mediumDuration;
    public final int shortDurationFade;
    public final float captionTranslationY;
    public final TimeInterpolator captionInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;
    public LinearLayout indicatorArea;
    /**
     * Counts views added by addHelperView minus those removed by removeHelperView; at zero the row
     * is set GONE.
     */
    public int indicatorCount;
    public boolean errorEnabled;
    public AppCompatTextView errorView;
    public int errorTextAppearance;
    public int errorLiveRegion;
    public CharSequence errorText;
    public boolean helperTextEnabled;
    public AppCompatTextView helperTextView;
    public CharSequence helperText;
    public int helperTextAppearance;
    public Typeface typeface;
    /**
     * Caption currently shown: 0 none, 1 helper, 2 error, matching getViewForState.
     */
    public int captionState;
    public FrameLayout errorFrame;
    /**
     * Target state that update passes to changeState; shouldAnimate compares it with captionState.
     */
    public int pendingState;
    public CharSequence pendingText;
    /**
     * Most recent AnimatorSet from changeState, kept so cancelAnimations can stop it.
     */
    public Animator inAnimator;
    public ColorStateList errorColor;
    public ColorStateList helperColor;

    public TextFieldIndicator(TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        this.shortDuration = MotionThemeUtils.resolveDuration(this.context, R.attr.motionDurationShort4, 217);
        this.mediumDuration = MotionThemeUtils.resolveDuration(this.context, R.attr.motionDurationMedium4, 167);
        this.shortDurationFade = MotionThemeUtils.resolveDuration(this.context, R.attr.motionDurationShort4, 167);
        this.captionInterpolator = MotionThemeUtils.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, AnimationInterpolators.DECELERATE_INTERPOLATOR);
        this.fadeInInterpolator = MotionThemeUtils.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, AnimationInterpolators.LINEAR_INTERPOLATOR);
        this.fadeOutInterpolator = MotionThemeUtils.resolveInterpolator(this.context, R.attr.motionEasingLinearInterpolator, AnimationInterpolators.LINEAR_INTERPOLATOR);
    }

    public final void changeState(final int oldState, final int newState, boolean shouldAnimate) {
        // Equal states return before the three input layout calls at the end, so nothing is
        // refreshed.
        if (oldState == newState) {
            return;
        }
        if (shouldAnimate) {
            AnimatorSet animatorSet = new AnimatorSet();
            inAnimator = animatorSet;
            ArrayList<Animator> animators = new ArrayList<>();
            // The error view animates as type 2 and the helper as type 1; a view that is neither
            // the old nor the new state adds no animator.
            addAnimators(animators, errorEnabled, errorView, 2, oldState, newState);
            addAnimators(animators, helperTextEnabled, helperTextView, 1, oldState, newState);
            MotionThemeUtils.playTogether(animatorSet, animators);
            final TextView lastView = getViewForState(oldState);
            final TextView currentView = getViewForState(newState);
            // On this path captionState is not assigned here, unlike the direct branch; the
            // listener receives both states and both views.
            animatorSet.addListener(new CaptionAnimatorListener(this, newState, lastView, oldState, currentView));
            animatorSet.start();
        } else if (oldState != newState) {
            if (newState != 0) {
                TextView currentView = getViewForState(newState);
                if (currentView != null) {
                    // 0 is VISIBLE; alpha is reset to 1 because a fade may have left it lower.
                    currentView.setVisibility(0);
                    currentView.setAlpha(1.0f);
                }
            }
            if (oldState != 0) {
                TextView lastView = getViewForState(oldState);
                if (lastView != null) {
                    // 4 is INVISIBLE, so the old caption keeps its space in the layout.
                    lastView.setVisibility(4);
                    // Hiding the error also clears its text, while a hidden helper keeps its text.
                    if (oldState == 2) {
                        lastView.setText(null);
                    }
                }
            }
            captionState = newState;
        }
        this.inputLayout.OooOOo();
        this.inputLayout.OooOo0(shouldAnimate, false);
        this.inputLayout.OooOo();
    }

    public final void addHelperView(TextView textView, int index) {
        // The row and frame are built once, on the first call, and later calls reuse them.
        if (indicatorArea == null && errorFrame == null) {
            indicatorArea = new LinearLayout(context);
            indicatorArea.setOrientation(0);
            inputLayout.addView(indicatorArea, -1, -2);
            errorFrame = new FrameLayout(context);
            // Width 0 with weight 1 lets the frame take whatever width the row's other views
            // leave.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            indicatorArea.addView(errorFrame, layoutParams);
            if (inputLayout.getEditText() != null) {
                updateIndicatorPadding();
            }
        }
        // Views with index 0 or 1 overlap inside the frame; any other index is appended to the row
        // at its own wrapped size.
        if (index == 0 || index == 1) {
            errorFrame.setVisibility(0);
            errorFrame.addView(textView);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            indicatorArea.addView(textView, layoutParams);
        }
        indicatorArea.setVisibility(0);
        indicatorCount++;
    }

    public final void updateIndicatorPadding() {
        boolean show = indicatorArea != null && inputLayout.getEditText() != null;
        if (show) {
            EditText editText = inputLayout.getEditText();
            // When isLargeFontScale is true, the font_1_3 dimensions replace the EditText's start
            // and end padding and the default top padding; otherwise the row's horizontal padding
            // mirrors the EditText.
            boolean isRtl = LayoutDirectionUtils.isLargeFontScale(context);
            LinearLayout linearLayout = indicatorArea;
            int paddingStart = editText.getPaddingStart();
            int paddingStartRaw = paddingStart;
            if (isRtl) {
                paddingStartRaw = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            int paddingTopRaw = paddingTop;
            if (isRtl) {
                paddingTopRaw = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
            }
            int paddingEnd = editText.getPaddingEnd();
            int paddingEndRaw = paddingEnd;
            if (isRtl) {
                paddingEndRaw = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }
            // Relative padding keeps start and end correct in right-to-left layouts; the bottom
            // padding is always 0.
            linearLayout.setPaddingRelative(paddingStartRaw, paddingTopRaw, paddingEndRaw, 0);
        }
    }

    public final void cancelAnimations() {
        if (inAnimator != null) {
            inAnimator.cancel();
        }
    }

    /**
     * Example, helper to error (old 1, new 2): the error view fades to 1 over mediumDuration after
     * a shortDurationFade delay and slides up from -captionTranslationY. The helper fades to 0
     * over shortDurationFade with no delay, so it is gone before the error appears.
     */
    public final void addAnimators(ArrayList<Animator> animators, boolean enabled, TextView textView, int type, int oldState, int newState) {
        // A caption view that was never created contributes nothing.
        if (textView == null) {
            return;
        }
        if (enabled) {
            if (type == newState || type == oldState) {
                boolean isNewState = newState == type;
                float alpha = isNewState ? 1.0f : 0.0f;
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(textView, View.ALPHA, alpha);
                int duration = isNewState ? mediumDuration : shortDurationFade;
                objectAnimator.setDuration(duration);
                objectAnimator.setInterpolator(isNewState ? fadeInInterpolator : fadeOutInterpolator);
                // The delay and the slide apply only when replacing another caption; from state 0
                // the new caption fades in at once.
                if (type == newState && oldState != 0) {
                    objectAnimator.setStartDelay(shortDurationFade);
                }
                animators.add(objectAnimator);
                if (newState == type && oldState != 0) {
                    ObjectAnimator translationY = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -captionTranslationY, 0.0f);
                    translationY.setDuration(shortDuration);
                    translationY.setInterpolator(captionInterpolator);
                    translationY.setStartDelay(shortDurationFade);
                    animators.add(translationY);
                }
            }
        }
    }

    public final void update() {
        pendingText = null;
        cancelAnimations();
        // pendingState is recomputed only while the helper shows: 2 if the error is enabled with
        // non-empty text, otherwise 0, which hides the helper. In other states the earlier
        // pendingState is kept.
        if (captionState == 1) {
            if (errorEnabled && !TextUtils.isEmpty(errorText)) {
                pendingState = 2;
            } else {
                pendingState = 0;
            }
        }
        // Because the helper's text is compared with an empty string, a non-empty helper still
        // animates even when the states are equal.
        changeState(captionState, pendingState, shouldAnimate(helperTextView, ""));
    }

    public final TextView getViewForState(int state) {
        if (state == 1) {
            return helperTextView;
        }
        // Any state other than 1 or 2, including 0, maps to no view, so callers must check for
        // null.
        if (state != 2) {
            return null;
        }
        return errorView;
    }

    public final void removeHelperView(TextView textView, int index) {
        if (indicatorArea == null) {
            return;
        }
        FrameLayout frameLayout = errorFrame;
        if ((index == 0 || index == 1) && frameLayout != null) {
            frameLayout.removeView(textView);
        } else {
            indicatorArea.removeView(textView);
        }
        indicatorCount--;
        if (indicatorCount == 0) {
            indicatorArea.setVisibility(8);
        }
    }

    /**
     * Example: laid out and enabled, states equal, helper text "Hint" compared with "" gives true;
     * with empty helper text it gives false.
     */
    public final boolean shouldAnimate(TextView textView, CharSequence text) {
        return inputLayout.isLaidOut() && inputLayout.isEnabled() && (pendingState != captionState || textView == null || !TextUtils.equals(textView.getText(), text));
    }
}

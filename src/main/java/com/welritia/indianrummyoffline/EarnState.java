/*
 * Drives the free-reward feature: a reward video button added to the given container, and a popup
 * with one chip row per entry of the shared reward list. The collected count lives in
 * PreferenceManager, and updateChips rebuilds every visual state from it, marking rows as
 * collected, current or locked and enabling or greying out the watch buttons. show opens the popup
 * and scrolls to the current row, hide stops the periodic refresh task and closes the popup, and
 * refresh restarts that task and redraws the rows without animation. Button clicks, scroll
 * positioning and dismissal go to helper listeners and runnables that hold this object.
 */
package com.welritia.indianrummyoffline;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import utils.MagicTextView;
import utils.PreferenceManager;

// Reward video button plus the "earn free reward" popup with its strip of chip rewards.
public final class EarnState {

    public final Activity activity;
    public final Dialog dialog;
    public Boolean visibleFlag;
    public final ViewBindingBase rewardButton;

    public final GameState gameState;

    public final Handler handler;
    public final EarnCountdownTask refreshTask;
    public final StateCallbacks callback;

    public HandViewBinding dialogBinding;

    public HorizontalScrollView chipScrollView;
    /**
     * Width of one chip row in pixels, read from a dimension resource; scrollToCurrentChip
     * multiplies it by a row count to get a scroll offset.
     */
    public float chipWidth;

    public MagicTextView titleText;
    public long lastShownTime;

    /**
     * Holds the argument of the last show call; when it is true, show refuses to open once every
     * reward has been collected.
     */
    public boolean popupTriggered;
    public boolean animating;
    /** Set when the popup's rewarded ad grants its reward; EarnRewardCallback pays once and clears it. */
    public boolean rewardReady;

    /**
     * Holds one PlayerCardBinding per reward, in reward order; updateChips reads each row's label
     * from earnVideoRewards at the same index.
     */
    public final ArrayList chipItems;

    /**
     * The endless spin on the current row's bottom icon, kept so the next updateChips can cancel
     * it and only one row spins at a time.
     */
    private ObjectAnimator chipRotation;


    /**
     * Builds the reward button, the popup and one chip row per entry in gameState.earnVideoRewards, then
     * starts the refresh task on the main looper.
     */
    public EarnState(Activity activity, ViewGroup viewGroup, StateCallbacks callback) {
        this.visibleFlag = false;
        this.gameState = GameState.getInstance();
        this.lastShownTime = 0;
        this.popupTriggered = false;
        this.animating = false;
        this.chipItems = new ArrayList();

        this.activity = activity;
        this.callback = callback;

        // Each layout is inflated and bound by its binding class, as DataBindingUtil's mapper would
        // do for it; that way the strip does not wait on the app's binder mapper.
        ViewBindingBase binding = new RewardVideoBtnBinding(activity.getLayoutInflater().inflate(R.layout.reward_video_btn, null, false));
        this.rewardButton = binding;
        viewGroup.addView(binding.getRoot());
        setupClickViews(new EarnButtonClickListener(this, activity), binding.rvBtn);

        this.handler = new Handler(Looper.getMainLooper());

        Dialog newDialogStyle = new Dialog(activity, R.style.Theme_Transparent);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the popup has no title bar; it has to be
        // requested before setContentView.
        newDialogStyle.requestWindowFeature(1);

        HandViewBinding popupBinding = new EarnFreeRewardBinding(activity.getLayoutInflater().inflate(R.layout.dialog_earn_free_reward, null, false));
        this.dialogBinding = popupBinding;
        newDialogStyle.setContentView(popupBinding.getRoot());
        newDialogStyle.setCancelable(true);
        this.chipItems.clear();
        int i = 0;
        while (i < this.gameState.earnVideoRewards.size()) {
            PlayerCardBinding chipBinding = new CoinCollectBinding(activity.getLayoutInflater().inflate(R.layout.earn_free_chips_item, null, false));
            TextView textView = chipBinding.scoreText;
            // The counter is raised before the label is set, so rows are numbered from 1: with
            // three rewards they read 1, 2 and 3.
            i++;
            textView.setText(String.valueOf(i));
            this.chipItems.add(chipBinding);
        }
        this.chipScrollView = this.dialogBinding.scrollView;
        this.chipWidth = activity.getResources().getDimension(R.dimen._88sdp);
        // The first draw runs without animation, so no row pops in while the popup is being built.
        updateChips(this.dialogBinding, this.chipItems, false);
        HandViewBinding popup = this.dialogBinding;
        this.titleText = popup.subtitleView;

        // The arrow, icon and title views share one click handler, which also receives the dialog
        // and the callback.
        setupClickViews(new ClickHandler3(this, activity, newDialogStyle, callback, 3), popup.arrowView, popup.iconView, popup.titleView);

        this.dialogBinding.scrollView.post(new EarnScrollEndRunnable(this, activity));
        newDialogStyle.setOnDismissListener(new EarnDialogDismissListener(this, callback, activity));

        this.dialog = newDialogStyle;

        // Posting the task here starts it as soon as the main looper runs; hide removes it and
        // refresh posts it again.
        EarnCountdownTask task = new EarnCountdownTask(this);
        this.refreshTask = task;
        this.handler.post(task);
    }


    /**
     * Opens the popup, or only re-scrolls it if it is already showing. When z is true and the
     * stored count equals the reward list size (for example 7 rewards and a count of 7), nothing
     * is shown and the callback's onFailure runs instead. Any exception thrown while showing is
     * printed and swallowed.
     */
    public final void show(boolean z) {
        Activity activity = this.activity;
        this.popupTriggered = z;

        if (z && PreferenceManager.getEarnRewardCount() == this.gameState.earnVideoRewards.size()) {
            this.callback.onFailure();
            return;
        }
        Dialog dialog = this.dialog;
        try {
            if (dialog != null && !dialog.isShowing()) {
                GameState.showDialog(activity, this.dialog, R.style.PauseDialogAnimation);
                scrollToCurrentChip();
                // The analytics event is logged only when the popup actually opens, not on the
                // re-scroll path.
                FirebaseAnalytics.getInstance(activity).logEvent("earn_reward_popup_show", new Bundle());
            } else {
                scrollToCurrentChip();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the refresh task before closing, so the task cannot redraw a closed popup; it stays
     * stopped until refresh posts it again.
     */
    public final void hide() {
        this.handler.removeCallbacks(this.refreshTask);
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Removing the task before posting it leaves at most one pending copy in the handler queue,
     * however often refresh is called. The rows are then redrawn without the pop-in animation.
     */
    public final void refresh() {
        Handler handler = this.handler;
        EarnCountdownTask task = this.refreshTask;
        handler.removeCallbacks(task);
        this.handler.post(task);
        updateChips(this.dialogBinding, this.chipItems, false);
    }

    // Scrolls the chip strip so that the current reward is kept in view.
    public final void scrollToCurrentChip() {
        if (this.chipScrollView != null) {
            // With fewer than 4 collected rewards the strip stays at the start. Otherwise it
            // scrolls so that two collected rows stay visible left of the current one: a count of
            // 5 with rows 200 px wide gives (5 - 2) × 200 = 600 px.
            int earnRewardCount = PreferenceManager.getEarnRewardCount() < 4 ? 0 : (int) (((float) (PreferenceManager.getEarnRewardCount() - 2)) * this.chipWidth);
            // The scroll is skipped only when the target is 0 and the strip is already at 0. In
            // every other case it is posted, so it runs after layout.
            boolean z = earnRewardCount == 0 && this.chipScrollView.getScrollX() == 0;
            if (z) {
                return;
            }
            this.chipScrollView.post(new EarnScrollRunnable(earnRewardCount, this));
        }
    }

    /**
     * Redraws every row from the stored collected count: rows below the count are collected, the
     * row equal to it is current, and rows above it are locked. animate must not be null, because
     * it is unboxed when the last collected row is reached.
     */
    public final void updateChips(HandViewBinding popup, List list, Boolean animate) {
        final int j = PreferenceManager.getEarnRewardCount();
        final int size = list.size();
        // The count and size are captured now, so the posted progress update uses this call's
        // values even if the count changes before it runs.
        this.rewardButton.getRoot().post(new RewardProgressRunnable(this, size, j));
        // Rows past the tenth reuse the last image, so this table does not have to grow with the
        // reward list.
        final int[] drawables = new int[]{R.drawable.efr_chips_1, R.drawable.efr_chips_2, R.drawable.efr_chips_3, R.drawable.efr_chips_4, R.drawable.efr_chips_5, R.drawable.efr_chips_6, R.drawable.efr_chips_7, R.drawable.efr_chips_8, R.drawable.efr_chips_9, R.drawable.efr_chips_10};
        popup.container.post(new EarnChipsRunnable(popup, list));
        if (this.chipRotation != null) {
            this.chipRotation.cancel();
            this.chipRotation = null;
        }
        for (int i = 0; i < list.size(); i++) {
            PlayerCardBinding binding = (PlayerCardBinding) list.get(i);
            ImageView rightIcon = binding.rightIcon;
            rightIcon.setImageResource(10 > i ? drawables[i] : drawables[9]);
            GameState state = this.gameState;
            // Labels come from earnVideoRewards by the same index, so the chip list must not be longer
            // than earnVideoRewards.
            if (!state.earnVideoRewards.isEmpty()) {
                String chipLabel = state.getChipLabel(((Integer) state.earnVideoRewards.get(i)).intValue());
                binding.titleText.setText(chipLabel);
            }
            PreferenceManager.getAdsFreePosition();
            // Only the row at the stored ads-free position shows the badge; every other row hides
            // it with GONE.
            boolean visibility = PreferenceManager.getAdsFreePosition() == i;
            ImageView imageView = binding.badgeIcon;
            if (visibility) {
                binding.badgeIcon.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }

            PreferenceManager.getEarnRewardCount();
            if (PreferenceManager.getEarnRewardCount() > i) {
                PreferenceManager.getEarnRewardCount();
                PreferenceManager.getEarnRewardCount();
                // The most recently collected reward gets the pop-in animation.
                if (PreferenceManager.getEarnRewardCount() - 1 == i && animate) {
                    binding.lockIcon.setVisibility(View.INVISIBLE);
                    binding.centerIcon.setVisibility(View.VISIBLE);
                    final ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.centerIcon, "scaleX", 0.2f, 1.0f, 1.5f, 1.0f);
                    final ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.centerIcon, "scaleY", 0.2f, 1.0f, 1.5f, 1.0f);
                    scaleX.setDuration(1000);
                    scaleY.setDuration(1000);
                    final AnimatorSet kingAnimationSet2 = new AnimatorSet();
                    kingAnimationSet2.setInterpolator(new AccelerateDecelerateInterpolator());
                    kingAnimationSet2.playTogether(scaleX, scaleY);
                    // MultiAnimatorListener kind 1 did nothing on any animator event, so no listener is added.
                    binding.topIcon.setVisibility(View.VISIBLE);
                    kingAnimationSet2.start();
                    binding.scoreText.setSelected(true);
                    binding.scoreText.setEnabled(false);
                    binding.leftIcon.setSelected(false);
                    // The badge also wobbles when the newly collected row is the ads-free one.
                    if (i == PreferenceManager.getAdsFreePosition()) {
                        wobbleImage(imageView);
                    }
                    wobbleImage(binding.rightIcon);
                    if (binding.bottomIcon.getAnimation() != null) {
                        binding.bottomIcon.clearAnimation();
                    }
                    binding.bottomIcon.setVisibility(View.INVISIBLE);
                } else {
                    binding.lockIcon.setVisibility(View.INVISIBLE);
                    binding.centerIcon.setVisibility(View.VISIBLE);
                    binding.topIcon.setVisibility(View.VISIBLE);
                    binding.scoreText.setSelected(true);
                    binding.scoreText.setEnabled(false);
                    binding.leftIcon.setSelected(false);
                    if (binding.bottomIcon.getAnimation() != null) {
                        binding.bottomIcon.clearAnimation();
                    }
                    binding.bottomIcon.setVisibility(View.INVISIBLE);
                }
            } else if (PreferenceManager.getEarnRewardCount() == i) {
                binding.lockIcon.setVisibility(View.INVISIBLE);
                binding.centerIcon.setVisibility(View.GONE);
                binding.topIcon.setVisibility(View.GONE);
                binding.scoreText.setSelected(true);
                binding.scoreText.setEnabled(true);
                binding.bottomIcon.setVisibility(View.VISIBLE);
                binding.leftIcon.setSelected(true);
                final ObjectAnimator rotation = ObjectAnimator.ofFloat(binding.bottomIcon, "rotation", 0.0f, 360.0f);
                rotation.setDuration(1500L);
                rotation.setStartDelay(300L);
                rotation.setInterpolator(new AccelerateDecelerateInterpolator());
                rotation.setRepeatCount(ValueAnimator.INFINITE);
                rotation.setRepeatMode(1);
                rotation.start();
                this.chipRotation = rotation;
            } else {
                binding.lockIcon.setVisibility(View.VISIBLE);
                binding.centerIcon.setVisibility(View.GONE);
                binding.topIcon.setVisibility(View.GONE);
                binding.scoreText.setSelected(false);
                binding.scoreText.setEnabled(false);
                binding.leftIcon.setSelected(false);
                if (binding.bottomIcon.getAnimation() != null) {
                    binding.bottomIcon.clearAnimation();
                }
                binding.bottomIcon.setVisibility(View.INVISIBLE);
            }

        }
        // Once every reward is collected, both watch controls are disabled and switched to their
        // greyed backgrounds, and the text reads all collected. The early return skips the
        // enabling below.
        if (PreferenceManager.getEarnRewardCount() == list.size()) {
            popup.iconView.setEnabled(false);
            popup.titleView.setEnabled(false);
            popup.valueView.setText(this.activity.getResources().getText(R.string.all_collected));
            popup.iconView.setBackgroundResource(R.drawable.efr_vd_ic_dis);
            popup.titleView.setBackgroundResource(R.drawable.erf_watch_btn_dis);
            return;
        }
        popup.iconView.setEnabled(true);
        popup.titleView.setEnabled(true);
        popup.valueView.setText(this.activity.getResources().getText(R.string.watch_a_short_video_and_earn_rewards));
        popup.iconView.setBackgroundResource(R.drawable.efr_vd_ic);
        popup.titleView.setBackgroundResource(R.drawable.erf_watch_btn);
    }

    /**
     * Swings the image between -10 and 10 degrees and back to 0 over 500 ms; a repeat count of 2
     * plays it three times, 1.5 s in all.
     */
    public static void wobbleImage(ImageView imageView) {
        ObjectAnimator wobble = ObjectAnimator.ofFloat(imageView, "rotation", -10f, 10f, -10f, 10f, 0f);
        wobble.setDuration(500);
        wobble.setInterpolator(new AccelerateDecelerateInterpolator());
        wobble.setRepeatCount(2);
        wobble.start();
    }


    /**
     * Wraps the given views in one animator group that uses the shared default interpolator for
     * both settings, then gives the group the click listener; any number of views may be passed.
     */
    public static void setupClickViews(View.OnClickListener onClickListener, View... viewArr) {
        ViewAnimatorGroup animatorGroup = new ViewAnimatorGroup(viewArr);
        animatorGroup.resetViews();
        animatorGroup.setShortDuration();
        animatorGroup.setLongDuration();
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = AnimationBuilder.DEFAULT_INTERPOLATOR;
        animatorGroup.setDecelerateInterpolator(accelerateDecelerateInterpolator);
        animatorGroup.setInterpolator(accelerateDecelerateInterpolator);
        animatorGroup.setOnClickListener(onClickListener);
    }
}

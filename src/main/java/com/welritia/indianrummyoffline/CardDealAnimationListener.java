/*
 * Finishes the Rummy deal when its animator ends: it unpacks a holder whose secondary is the play
 * screen and whose primary is the list of card images that were animated. The hand is then either
 * routed to a redistribution offer dialog, reordered so chosen cards lead, or simply arranged.
 * After that the counters and badge are shown, a second view slides and flips in from the source
 * view, and the temporary card images are detached. The screen's dialogs, handler, hand list and
 * views are all shared state that this listener mutates.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import android.animation.Animator;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import utils.PreferenceManager;

/**
 * Animator listener that finishes the Rummy card deal (its kind 0, the Callbreak pot text, is
 * PotAnimatorListener).
 */
public final class CardDealAnimationListener implements Animator.AnimatorListener {

    /**
     * Only read by the switch in onAnimationEnd, where every value leads to the same branch.
     */
    public final int    kind;
    /**
     * Held untyped and cast in onAnimationEnd, so a wrong type fails there with a
     * ClassCastException rather than at construction.
     */
    public final Object target;

    /**
     * target must be a DealViewsHolder whose secondary is a PlayScreen and whose primary is a List
     * of ImageView.
     */
    public CardDealAnimationListener(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override public void onAnimationRepeat(Animator animator)  {}

    @Override
    public void onAnimationEnd(Animator animator) {
        // The only label is default, so every kind runs the deal-finishing path.
        switch (kind) {
            default: {
                DealViewsHolder ctrl = (DealViewsHolder) target;
                // A null target ends the callback quietly; nothing on the screen changes.
                if (ctrl == null) break;

                PlayScreen screen = (PlayScreen) ctrl.secondary;
                ArrayList<Item_Card> cards = screen.hand.cards;
                // Set here and again after the branches below, so the flag is already true while
                // arrangeCards or the dialog setup runs.
                screen.dealt = true;
                screen.tableView.setAlpha(1f);

                boolean redistributeOn = false;
                // Without loaded preferences the int setting counts as off, so no redistribution
                // dialog appears.
                if (PreferenceManager.preferences != null) {
                    redistributeOn = PreferenceManager.preferences.getInt("rummy_cards_redistribution", 0) == 1;
                }
                boolean prefEnabled = true;
                // The boolean setting defaults to true, so only the int setting and the screen
                // flag can block the dialog when preferences are missing.
                if (PreferenceManager.preferences != null) {
                    prefEnabled = PreferenceManager.preferences.getBoolean("CardRedistribution", true);
                }

                // All three must hold: the int setting equal to 1, the boolean setting true, and
                // the screen's own redistributionEnabled.
                if (redistributeOn && prefEnabled && ((PlayScreen) ctrl.secondary).redistributionEnabled) {
                    ((PlayScreen) ctrl.secondary).arrangeCards(cards);
                    PlayScreen p = (PlayScreen) ctrl.secondary;
                    p.prepareRedistribution();
                    p.redistributionDialog = new Dialog(p, R.style.Theme_Transparentall);
                    p.redistributionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    p.redistributionDialog.setContentView(R.layout.watch_video_popup);

                    ImageView  videoBtn    = p.redistributionDialog.findViewById(R.id.watch_video);
                    ImageView  dismissBtn  = p.redistributionDialog.findViewById(R.id.img_close);
                    CheckBox   dontAskCheck = p.redistributionDialog.findViewById(R.id.chk_redistribute_card);
                    // One handler serves both buttons and the checkbox views, so it is told which
                    // view was tapped.
                    ClickHandler3 clickHandler = new ClickHandler3(p, videoBtn, dismissBtn, dontAskCheck);

                    // Both buttons get the same press animation: 50 ms to press, 125 ms to
                    // release, sharing one interpolator.
                    ViewScaleAnimator videoAnimator = ViewScaleAnimator.attach(videoBtn);
                    videoAnimator.prepare();
                    videoAnimator.pressDuration = 50L;
                    videoAnimator.releaseDuration = 125L;
                    AccelerateDecelerateInterpolator interpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                    videoAnimator.pressInterpolator = interpolator;
                    videoAnimator.releaseInterpolator = interpolator;
                    videoAnimator.setClickListener(clickHandler);

                    ViewScaleAnimator dismissAnimator = ViewScaleAnimator.attach(dismissBtn);
                    dismissAnimator.prepare();
                    dismissAnimator.pressDuration = 50L;
                    dismissAnimator.releaseDuration = 125L;
                    dismissAnimator.pressInterpolator = interpolator;
                    dismissAnimator.releaseInterpolator = interpolator;
                    dismissAnimator.setClickListener(clickHandler);

                    dontAskCheck.setOnCheckedChangeListener(new PlayScreenToggleListener(p, 3));

                    p.redistributionDialog.setOnCancelListener(new DialogCancelListener(p, 0));

                    // Any other open dialog from the screen is closed first, so only the
                    // redistribution dialog is left on top.
                    if (p.firstDialog != null && p.firstDialog.isShowing()) {
                        p.firstDialog.dismiss();
                    }
                    if (p.secondDialog != null && p.secondDialog.isShowing()) {
                        p.secondDialog.dismiss();
                    }
                    // Showing a dialog on a finishing activity can throw, so both the log event
                    // and the show are skipped then.
                    if (!p.isFinishing()) {
                        String screenName = p.getClass().getSimpleName();
                        p.analytics.logEvent("IR_redistribution_opened", screenName);
                        DialogUtils.showDialog(p, p.redistributionDialog, R.style.DialogAnimation);
                    }
                } else if (((PlayScreen) ctrl.secondary).reorderMode) {
                    ArrayList<Item_Card> selected = new ArrayList<>();
                    int[] locA = new int[2], locB = new int[2];
                    int idx;

                    ((PlayScreen) ctrl.secondary).roundCount++;

                    ArrayList<Integer> selectedPlaced = new ArrayList<>();

                    ((PlayScreen) ctrl.secondary).selectedViews.size();

                    ((PlayScreen) ctrl.secondary).selectedViews.add(((PlayScreen) ctrl.secondary).slotViews[0]);
                    ((PlayScreen) ctrl.secondary).selectedViews.add(((PlayScreen) ctrl.secondary).slotViews[1]);
                    ((PlayScreen) ctrl.secondary).selectedViews.add(((PlayScreen) ctrl.secondary).slotViews[2]);

                    // Pairs each selected view with its slot index and its card; if the tag lookup
                    // throws, the card is skipped but the index is still recorded.
                    for (int i = 0; i < ((PlayScreen) ctrl.secondary).selectedViews.size(); i++) {

                        selectedPlaced.add(Arrays.asList(((PlayScreen) ctrl.secondary).slotViews).indexOf(((PlayScreen) ctrl.secondary).selectedViews.get(i)));

                        try {
                            selected.add(((PlayScreen) ctrl.secondary).findCard(((PlayScreen) ctrl.secondary).selectedViews.get(i).getTag().toString()));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    selected.toString();
                    Objects.toString(cards);

                    // Moves the selected cards to the front in selection order, keeping the rest
                    // in their old order: hand [A,B,C,D] with selected [C,A] becomes [C,A,B,D].
                    for (int i = 0; i < selected.size(); i++) {
                        cards.remove(selected.get(i));
                    }

                    ArrayList<Item_Card> rest = new ArrayList<>(cards);
                    cards.clear();
                    cards.addAll(selected);
                    cards.addAll(rest);
                    cards.size();
                    cards.toString();
                    // Sorting lets the i-th smallest old slot index line up with the i-th selected
                    // view in the loop below.
                    Collections.sort(selectedPlaced);

                    for (int i = 0; i < ((PlayScreen) ctrl.secondary).selectedViews.size(); i++) {
                        idx = selectedPlaced.get(i);
                        ((PlayScreen) ctrl.secondary).slotViews[idx].getLocationOnScreen(locA);
                        int newIndex;
                        try {
                            newIndex = cards.indexOf(((PlayScreen) ctrl.secondary).findCard(((PlayScreen) ctrl.secondary).selectedViews.get(i).getTag().toString()));
                        } catch (Exception e) {
                            continue;
                        }
                        // A card missing from the hand has no slot to read, so it is skipped.
                        if (newIndex < 0) continue;
                        ((PlayScreen) ctrl.secondary).slotViews[newIndex].getLocationOnScreen(locB);
                    }
                    ((PlayScreen) ctrl.secondary).arrangeCards(cards);
                } else {
                    ((PlayScreen) ctrl.secondary).arrangeCards(cards);
                }

                ((PlayScreen) ctrl.secondary).statusText.setVisibility(View.GONE);
                ((PlayScreen) ctrl.secondary).statusText.setText("");
                ((PlayScreen) ctrl.secondary).dealt = true;
                ((PlayScreen) ctrl.secondary).countText.setVisibility(View.VISIBLE);
                ((PlayScreen) ctrl.secondary).countText.bringToFront();
                ((PlayScreen) ctrl.secondary).badgeView.setVisibility(View.VISIBLE);
                ((PlayScreen) ctrl.secondary).badgeView.bringToFront();
                ((PlayScreen) ctrl.secondary).countText.setText(((PlayScreen) ctrl.secondary).cardCount + "");
                ((PlayScreen) ctrl.secondary).tableView.setAlpha(1f);

                {
                    // Only the x positions are used; the slide is purely horizontal.
                    PlayScreen s = (PlayScreen) ctrl.secondary;
                    int[] srcLoc = new int[2];
                    s.sourceView.getLocationOnScreen(srcLoc);
                    int srcX = srcLoc[0];
                    int[] tgtLoc = new int[2];
                    s.targetView.getLocationOnScreen(tgtLoc);
                    int tgtX = tgtLoc[0];

                    // The x scale goes from 1 to 0 over 300 ms, then REVERSE plays it back to 1,
                    // so the flip lasts 600 ms to match the slide. The pivot values are absolute
                    // pixels, not fractions.
                    Animation scaleUp = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.2f, 0.6f, 0.6f);
                    scaleUp.setRepeatMode(Animation.REVERSE);
                    scaleUp.setRepeatCount(1);
                    scaleUp.setDuration(300);
                    scaleUp.setFillAfter(false);

                    // The view starts offset by the source's x distance and slides to its own
                    // place: source x 100 and target x 400 start it 300 px to the left.
                    Animation translate = new TranslateAnimation(srcX - tgtX, 0f, 0f, 0f);
                    translate.setDuration(600);
                    translate.setFillAfter(false);

                    // With false, each child keeps its own interpolator and timing instead of
                    // sharing the set's.
                    AnimationSet animSet = new AnimationSet(false);
                    animSet.addAnimation(translate);
                    animSet.addAnimation(scaleUp);
                    animSet.setFillAfter(false);

                    s.resetView(s.targetView);
                    s.targetView.setVisibility(View.VISIBLE);
                    s.targetView.startAnimation(animSet);
                    // These fire at 300 ms, when the view is edge-on, and at 600 ms, when both
                    // animations end.
                    s.handler.postDelayed(new PlayScreenTask5(s, 7), 300);
                    s.handler.postDelayed(new PlayScreenTask5(s, 8), 600);
                }
                // The deal images are detached only after the new animation is started, so they
                // stay on screen until this callback finishes.
                List<ImageView> views = (List<ImageView>) ctrl.primary;
                for (ImageView v : views) {
                    try {
                        // The cast assumes a FrameLayout parent; any other parent throws, the
                        // exception is swallowed, and that image stays attached.
                        if (v.getParent() != null) {
                            ((FrameLayout) v.getParent()).removeView(v);
                        }
                    } catch (Exception ignored) {}
                }
                break;
            }
        }
    }

    @Override public void onAnimationStart(Animator animator) {}
}

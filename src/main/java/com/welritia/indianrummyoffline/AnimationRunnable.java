/*
 * Runs one of three card animation steps, chosen by kind, using the fields stored at construction.
 * Kind 0 only posts a kind-1 copy of itself through runOnUiThread, so the view work happens on the
 * UI thread. Kind 1 hides a dealt card image, lowers the deck counter and, for a valid hand slot,
 * flips the matching card face up with two chained rotations. The second constructor always sets
 * kind 2, which the default branch handles as a CollectActivity move animation.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.List;

public final class AnimationRunnable implements Runnable {
    /**
     * Selects the branch of run: the PlayScreen constructor takes it from the caller, the
     * CollectActivity constructor fixes it at 2, and any value other than 0 or 1 takes the default
     * branch.
     */
    public final int kind;
    public final BaseActivity context;
    public final Object target;
    public final int index;
    /**
     * Holds a List on the PlayScreen path and a Point[] on the CollectActivity path; run casts it
     * back according to kind.
     */
    public final Object data;
    public final boolean flag;

    public AnimationRunnable(PlayScreen playScreen, ImageView imageView, boolean canAnimate, int index, List list, int i2) {
        this.kind = i2;
        this.context = playScreen;
        this.target = imageView;
        this.flag = canAnimate;
        this.index = index;
        this.data = list;
    }

    public AnimationRunnable(CollectActivity collectActivity, ValueAnimator valueAnimator, int moveState, Point[] pointArr, boolean flag) {
        this.kind = 2;
        this.context = collectActivity;
        this.target = valueAnimator;
        this.index = moveState;
        this.data = pointArr;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PlayScreen playScreen = (PlayScreen) this.context;
                ImageView imageView = (ImageView) this.target;
                boolean canAnimate = this.flag;
                int index = this.index;
                List list = (List) this.data;
                playScreen.getClass();
                playScreen.runOnUiThread(new AnimationRunnable(playScreen, imageView, canAnimate, index, list, 1));
                return;
            }
            case 1: {
                PlayScreen playScreen2 = (PlayScreen) this.context;
                ImageView imageView2 = (ImageView) this.target;
                boolean canAnimate2 = this.flag;
                int index = this.index;
                List list2 = (List) this.data;
                playScreen2.getClass();
                imageView2.setVisibility(View.GONE);
                // Counter and label change together: with deckCount 40 the field becomes 39 and
                // the label shows "39".
                int i = playScreen2.deckCount - 1;
                playScreen2.deckCount = i;
                playScreen2.deckCountText.setText("" + i);
                // Index -1 means there is no hand slot to reveal, so only the counter changes.
                if (canAnimate2 && index != -1) {
                    playScreen2.cardViews[index].setVisibility(View.VISIBLE);
                    // The slot view is made visible before this bounds check, so an index past the
                    // hand size leaves it shown without a flip.
                    if (index < playScreen2.playerHand.cards.size()) {
                        Item_Card item_card = playScreen2.playerHand.cards.get(index);
                        String colors = playScreen2.cardName(item_card);
                        // cardName must yield an entry of cardNames; otherwise indexOf gives -1
                        // and the image lookup below throws.
                        int indexOf = Arrays.asList(playScreen2.cardNames).indexOf(colors);
                        ImageView imageView3 = playScreen2.cardViews[index];
                        imageView3.setTag(colors);
                        // A card whose rank equals jokerRank uses the joker image set, unless its
                        // suit is "j", which keeps the normal images.
                        int[] iArr = PlayScreen.rankOf(colors).contentEquals(playScreen2.jokerRank)
                                && !PlayScreen.suitOf(colors).contentEquals("j") ? playScreen2.jokerCardImages : playScreen2.cardImages;
                        int i2 = iArr[indexOf];
                        // The card is marked open just before the animators are built, so isOpen
                        // is true: the first half rotates 0 to 90 and the second -90 to 0.
                        item_card.setOpen(true);
                        DealViewsHolder actionHandler = null;
                        // Only the card at index 12 gets a holder, built from list2.
                        // All other cards pass null.
                        if (index == 12) {
                            actionHandler = new DealViewsHolder(playScreen2, list2);
                        }
                        ValueAnimator ofInt = ValueAnimator.ofInt(0, item_card.isOpen() ? 90 : -90);
                        ofInt.setDuration(400);
                        ofInt.setStartDelay(50);
                        ofInt.addUpdateListener(new FlipUpdateListener(imageView3, 0));
                        // The first half's listener gets the card and the chosen image entry i2;
                        // the optional holder goes to the listeners of both halves.
                        ofInt.addListener(new CardAnimationListener2(actionHandler, imageView3, item_card, i2));
                        ValueAnimator ofInt2 = ValueAnimator.ofInt(item_card.isOpen() ? -90 : 90, 0);
                        ofInt2.setDuration(400);
                        ofInt2.addUpdateListener(new FlipUpdateListener(imageView3, 1));
                        ofInt2.addListener(new CardDealAnimationListener(actionHandler, 1));
                        AnimatorSet animatorSet = new AnimatorSet();
                        // The halves run back to back: 400 ms after a 50 ms delay, then 400 ms,
                        // 850 ms in all.
                        animatorSet.playSequentially(ofInt, ofInt2);
                        animatorSet.start();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                CollectActivity collectActivity = (CollectActivity) this.context;
                ValueAnimator valueAnimator = (ValueAnimator) this.target;
                int moveState = this.index;
                Point[] pointArr = (Point[]) this.data;
                boolean animating = this.flag;
                collectActivity.getClass();
                // Passes moveState and the point array to the Bezier listener, and moveState and
                // the animating flag to the end listener.
                valueAnimator.addUpdateListener(new BezierMoveListener(collectActivity, moveState, pointArr, 1));
                valueAnimator.start();
                valueAnimator.addListener(new CollectAnimationListener(collectActivity, moveState, animating));
                return;
            }
        }
    }
}

/*
 * Ends a callbreak card-play animation: if a move is still pending, it records the played card,
 * then closes the trick or passes the turn, and afterwards always redraws the board and re-enables
 * card clicks.
 */
package com.welritia.indianrummyoffline;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.welritia.callbreak.PlayingActivityCallbreak;

import java.io.PrintStream;

// When a card animation ends, finishes the pending move (if any) and refreshes the board.
public final class CardAnimationListener implements Animation.AnimationListener {
    public final PlayingActivityCallbreak callbreak;
    public final int count;
    public final ImageView imageView;

    public CardAnimationListener(PlayingActivityCallbreak callbreak, int count, ImageView imageView) {
        this.callbreak = callbreak;
        this.count = count;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        PlayingActivityCallbreak callbreak = this.callbreak;
        // Clearing the pending flag first means a repeated end callback does not record the same
        // card twice.
        if (callbreak.isAnimationPending) {
            callbreak.isAnimationPending = false;
            callbreak.isCardAnimating = false;
            callbreak.updateAfterAnimation();
            this.callbreak.handleCardPlayed(this.count);
            // Four table cards make a full trick; fewer pass play on through nextTurn(2).
            if (this.callbreak.tableCards.size() == 4) {
                this.callbreak.finishTrick();
            } else {
                this.callbreak.nextTurn(2);
            }
        }
        // These refresh steps run whether or not a move was pending.
        this.imageView.bringToFront();
        this.callbreak.tableLayout.invalidate();
        this.callbreak.refreshHand();
        this.callbreak.refreshScores();
        this.callbreak.refreshTurnIndicator();
        this.callbreak.setCardsClickable(true);
        PrintStream out = System.out;
        out.getClass();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}

package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import android.animation.Animator;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One listener serves two cases chosen by kind: 0 moves a board piece, 1 sets a card image when
 * the animation ends.
 */
public final class CardAnimationListener2 implements Animator.AnimatorListener {

    private Button movingButton;
    private ArrayList<BoardCell> board;
    private int currentPosition;

    private final int kind;
    private final Object owner;
    private Object target;
    private Object source;
    private int index;

    public CardAnimationListener2(LudoBotPlaying activity, Button movingButton, ArrayList<BoardCell> board, int currentPosition) {
        this.kind = 0;
        this.owner = activity;
        this.movingButton = movingButton;
        this.board = board;
        this.currentPosition = currentPosition;
    }

    public CardAnimationListener2(ActionHandler holder, ImageView cardView, Item_Card card, int resId) {
        this.kind = 1;
        this.owner = holder;
        this.source = cardView;
        this.target = card;
        this.index = resId;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            default:
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: {
                LudoBotPlaying adp = (LudoBotPlaying) owner;
                // The ad trigger runs only while the activity is in front, not rolling, not
                // showing or loading an ad, and not closing.
                if (adp.isAppInForeground()
                        && !adp.isRolling
                        && !AdManager.isShowing(adp)
                        && !AdManager.isLoading(adp)
                        && !adp.isFinishing()
                        && !adp.isDestroyed()) {
                    if (adp.adHelper != null) {
                        adp.adHelper.trigger(15);
                    }
                }
                // This runs whatever the ad checks decided; board needs at least two cells, since
                // cell 1 is read.
                movingButton.setX(board.get(1).x);
                movingButton.setY(board.get(1).y);
                adp.movePiece(currentPosition, 1);
                break;
            }
            case 1:
                ((ImageView) this.source).setBackgroundResource(((Item_Card) this.target).isOpen() ? this.index : R.drawable.card);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

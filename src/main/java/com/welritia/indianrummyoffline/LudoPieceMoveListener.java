/*
 * Places a Ludo token on cell 1 of its path when its move animation ends and passes the move to
 * the table's movePiece, first firing an ad trigger when the table allows it. The table, token,
 * path and starting position are fixed at construction.
 */
package com.welritia.indianrummyoffline;

import android.animation.Animator;
import android.widget.Button;

import java.util.ArrayList;

/**
 * The Ludo kind (0) of CardAnimationListener2, moved here: when a token's step ends it stands on
 * cell 1 of its path and the move is applied.
 */
public final class LudoPieceMoveListener implements Animator.AnimatorListener {

    private Button movingButton;
    private ArrayList<BoardCell> board;
    private int currentPosition;

    private final Object owner;

    public LudoPieceMoveListener(LudoBotPlaying activity, Button movingButton, ArrayList<BoardCell> board, int currentPosition) {
        this.owner = activity;
        this.movingButton = movingButton;
        this.board = board;
        this.currentPosition = currentPosition;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // owner must be a LudoBotPlaying, because it is cast here on every end.
        LudoBotPlaying adp = (LudoBotPlaying) owner;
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
        // The token lands on cell 1 even after a cancel, since an Animator calls onAnimationEnd
        // after onAnimationCancel. The path must hold at least two cells.
        movingButton.setX(board.get(1).x);
        movingButton.setY(board.get(1).y);
        adp.movePiece(currentPosition, 1);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

/*
 * Animator listener that, when a card animation ends, shows the card's face drawable if the card
 * is open, or the card back otherwise.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import android.animation.Animator;
import android.widget.ImageView;

/**
 * Sets a card image when the animation ends (kind 1; kind 0, the Ludo board piece, is
 * LudoPieceMoveListener).
 */
public final class CardAnimationListener2 implements Animator.AnimatorListener {

    /**
     * The only constructor fixes kind to 1, so onAnimationEnd always takes case 1 and
     * onAnimationStart always returns at once.
     */
    private final int kind;
    private final Object owner;
    private Object target;
    private Object source;
    private int index;

    public CardAnimationListener2(DealViewsHolder holder, ImageView cardView, Item_Card card, int resId) {
        this.kind = 1;
        this.owner = holder;
        this.source = cardView;
        this.target = card;
        // index holds the face drawable resource id, used only while the card is open.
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
            // Example: for an open card the view gets index as its background; for a closed card
            // it gets R.drawable.card, whatever index is.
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

/*
 * Handles touch gestures on the player's hand card views in PlayScreen. A press records where a
 * drag starts. A move slides the card with the finger and shifts neighbouring cards to open a drop
 * slot. A release either reorders the hand list or, for a short press, acts as a tap. A tap
 * toggles a card's raised selection and updates the group and discard buttons, and on the player's
 * turn a quick second tap on the single selected card discards it. The fields carry one gesture's
 * state across events: originalIndex and targetIndex link the move phase to the reorder, and
 * pressTime separates taps from drags.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;

import modelclass.PlayerView;

public final class CardDragTouchListener implements View.OnTouchListener {
    /**
     * The PlayScreen that owns the card views, the hand and the buttons this listener updates.
     */
    public final PlayScreen screen;
    /**
     * Hand slot of the pressed card, recorded on ACTION_DOWN; the reorder on release starts from
     * this slot.
     */
    public int originalIndex;
    /**
     * Elapsed-realtime stamp of the press. Moves within 200 ms are ignored, and a release later
     * than 345 ms is handled as a drag.
     */
    public long pressTime;

    /**
     * Drop slot computed during moves and read on release for the group change and the reorder;
     * ACTION_DOWN resets it to the pressed slot.
     */
    public int targetIndex;
    /**
     * Index of the card that owns the current gesture, or -1 between gestures.
     */
    public int touchedIndex;
    /**
     * True between gestures; while it is false, touches on any card other than
     * cardViews[touchedIndex] are consumed and ignored.
     */
    public boolean awaitingTap;
    /**
     * Finger position minus the card's margins at press time, so the card keeps the same grab
     * point while it moves.
     */
    public int dragOffsetX;
    public int dragOffsetY;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PlayScreen screen = this.screen;
        PlayerView player = screen.myPlayer;
        // When the player has dropped or card touch is disabled, the event is consumed with no
        // effect.
        if (!player.isDropped() && screen.cardTouchEnabled) {
            // Locks a gesture to one card: after ACTION_DOWN sets awaitingTap false, events for
            // other card views return true before any state changes.
            if (!awaitingTap && screen.cardViews[touchedIndex] != view) {
                return true;
            }

            ArrayList<Item_Card> hand = player.cards;
            ImageView[] cardViews = screen.cardViews;
            // Finds the touched view's slot i; a view that is not in cardViews falls through and
            // returns false.
            for (int i = 0; i < cardViews.length; i++) {
                if (view == cardViews[i]) {
                    int currentX = (int) event.getRawX();
                    int currentY = (int) event.getRawY();

                    ArrayList<ImageView> selected = screen.selectedCardViews;

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            screen.onCardTouchStart();
                            screen.cardDragged = false;
                            awaitingTap = false;

                            originalIndex = i;
                            targetIndex = i;
                            touchedIndex = i;

                            // The press time is recorded for every touch, but firstTouchTime only
                            // when nothing is selected, so it keeps the time of the first tap in a
                            // selection run.
                            pressTime = SystemClock.elapsedRealtime();

                            if (selected.isEmpty()) {
                                screen.firstTouchTime = SystemClock.elapsedRealtime();
                            }

                            FrameLayout.LayoutParams lpDown = (FrameLayout.LayoutParams) view.getLayoutParams();
                            // Example: finger at raw x 500 over a card with leftMargin 420 gives
                            // an offset of 80, so a move to x 600 puts leftMargin at 520.
                            dragOffsetX = currentX - lpDown.leftMargin;
                            dragOffsetY = currentY - lpDown.topMargin;
                            view.setLayoutParams(lpDown);

                            return false;

                        case MotionEvent.ACTION_MOVE:
                            // Starting a drag hides the prompt when it is shown and the hint text
                            // is not visible.
                            if (screen.hintText.getVisibility() != View.VISIBLE && screen.promptShown) {
                                screen.showPrompt(false);
                            }

                            // Moves within 200 ms of the press are dropped, so jitter during a tap
                            // neither starts a drag nor sets cardDragged.
                            if (SystemClock.elapsedRealtime() - pressTime <= 200L) {
                                return false;
                            }

                            int handSize = hand.size();
                            int touchX = (int) event.getRawX();
                            // Right edge the card would have if its left edge sat at the finger;
                            // the slot scan compares this value against the slot x positions.
                            int cardRight = touchX + view.getWidth();

                            // X position of each hand slot, in slot order; a card lies between
                            // slots when cardRight falls between two neighbouring entries.
                            final int[] cardXList = screen.cardPositionsX;

                            int newIndex = 0;
                            // Scans the slots for the one the card is over and pulls neighbouring
                            // cards left by one step of 131/1280 of the screen width (1920 wide
                            // gives 196 px) to open a gap.
                            while (newIndex < handSize) {
                                try {
                                    // This test does not depend on newIndex, so once the card is
                                    // past the last slot, every pass reapplies the same shift and
                                    // targets the last slot.
                                    if (cardRight > cardXList[handSize - 1]) {
                                        try {
                                            if (i != handSize - 1) {
                                                // When the dragged card is not last, the last card
                                                // moves into the gap. Example: 13 cards and i = 4
                                                // puts cardViews[12] at cardXList[11] minus one
                                                // step.
                                                int marginAdjust = cardXList[handSize - 2] - (screen.screenWidth * 131 / 1280);
                                                ((FrameLayout.LayoutParams) cardViews[handSize - 1].getLayoutParams()).leftMargin = marginAdjust;
                                            } else {
                                                // When the dragged card is itself last, the
                                                // second-to-last card is shifted instead; with a
                                                // one-card hand, index -2 fails and the inner catch
                                                // skips the shift.
                                                int marginAdjust = cardXList[handSize - 2] - (screen.screenWidth * 131 / 1280);
                                                ((FrameLayout.LayoutParams) cardViews[handSize - 2].getLayoutParams()).leftMargin = marginAdjust;
                                            }
                                        } catch (Exception e) { /* ignore */ }
                                        targetIndex = handSize - 1;
                                    } else if (cardRight > cardXList[newIndex] && newIndex < handSize - 1 && cardRight < cardXList[newIndex + 1]) {
                                        // The inner loop visits j < newIndex and j == newIndex.
                                        // The last visit sets the final target: newIndex when
                                        // newIndex < i, otherwise newIndex + 1. Example: with i =
                                        // 2 and the edge between slots 5 and 6, the target is 6;
                                        // with i = 7, it is 5.
                                        for (int j = 0; j < handSize; j++) {
                                            if (j < newIndex && (newIndex + 1) > j) {
                                                if (j < i) {
                                                    if (newIndex == 1) {
                                                        int marginAdjust = cardXList[0] - (screen.screenWidth * 131 / 1280);
                                                        ((FrameLayout.LayoutParams) cardViews[0].getLayoutParams()).leftMargin = marginAdjust;
                                                    } else {
                                                        int marginAdjust = cardXList[j + 1] - (screen.screenWidth * 131 / 1280);
                                                        ((FrameLayout.LayoutParams) cardViews[j + 1].getLayoutParams()).leftMargin = marginAdjust;
                                                    }
                                                    targetIndex = newIndex;
                                                } else {
                                                    int marginAdjust = cardXList[j] - (screen.screenWidth * 131 / 1280);
                                                    ((FrameLayout.LayoutParams) cardViews[j + 1].getLayoutParams()).leftMargin = marginAdjust;
                                                    targetIndex = newIndex + 1;
                                                }
                                            } else if ((newIndex + 1) > j) {
                                                if (j < i) {
                                                    ((FrameLayout.LayoutParams) cardViews[j].getLayoutParams()).leftMargin = cardXList[j + 1] - (screen.screenWidth * 131 / 1280);
                                                    targetIndex = newIndex;
                                                } else {
                                                    ((FrameLayout.LayoutParams) cardViews[j + 1].getLayoutParams()).leftMargin = cardXList[j + 1] - (screen.screenWidth * 131 / 1280);
                                                    targetIndex = newIndex + 1;
                                                }
                                            }
                                        }
                                    }
                                    // Any exception, such as an index beyond cardXList or
                                    // cardViews, ends the scan, and targetIndex keeps whatever was
                                    // set so far.
                                    newIndex++;
                                } catch (Exception e) {
                                    break;
                                }
                            }

                            try {
                                // Stacks the cards from targetIndex onward over the dragged card;
                                // past the last slot the dragged card is raised again.
                                // view.bringToFront below raises it above all cards anyway.
                                cardViews[i].bringToFront();
                                for (int j = targetIndex; j < cardViews.length; j++) {
                                    if (j != i) cardViews[j].bringToFront();
                                }
                                if (cardRight > cardXList[handSize - 1]) {
                                    cardViews[i].bringToFront();
                                }
                            } catch (Exception e) { /* ignore */ }

                            screen.cardDragged = true;
                            FrameLayout.LayoutParams lpMove = (FrameLayout.LayoutParams) view.getLayoutParams();
                            // The dragged card keeps a 161:218 aspect. A 1280-wide screen gives
                            // 161×218, and 1920 gives 241×326 after integer division.
                            int width = 161 * screen.screenWidth / 1280;
                            int heightAdjust = 218 * width / 161;
                            try {
                                int fallback = cardXList[handSize - 1];
                                // Limits how far past the last slot the card can travel. With 10
                                // or more cards, a finger more than 280 scaled units past the last
                                // slot pins the card at +210. With 6 to 9 cards, more than 420
                                // pins it at +420. Otherwise the card follows the finger.
                                if (currentX > fallback + (280 * screen.screenWidth / 1280) && handSize >= 10) {
                                    lpMove.leftMargin = fallback + (210 * screen.screenWidth / 1280) - dragOffsetX;
                                } else if (currentX > fallback + (420 * screen.screenWidth / 1280) && handSize >= 6) {
                                    lpMove.leftMargin = fallback + (420 * screen.screenWidth / 1280) - dragOffsetX;
                                } else if (currentX < cardXList[0]) {
                                    lpMove.leftMargin = currentX - dragOffsetX;
                                } else {
                                    lpMove.leftMargin = currentX - dragOffsetX;
                                }
                                // If cardXList has no entry at handSize - 1, such as an empty
                                // hand, the catch leaves both margins unchanged, but the size
                                // below is still applied.
                                lpMove.topMargin = currentY - dragOffsetY;
                            } catch (Exception e) { /* ignore */ }
                            lpMove.width = width;
                            lpMove.height = heightAdjust;
                            view.setLayoutParams(lpMove);
                            view.bringToFront();
                            event.getRawX();

                            return false;

                        case MotionEvent.ACTION_CANCEL:
                            // A cancelled gesture ends without a reorder, and the hand layout is
                            // rebuilt so the card returns to its slot.
                            touchedIndex = -1;
                            awaitingTap = true;
                            screen.arrangeCards(hand);
                            return false;

                        case MotionEvent.ACTION_UP:
                            // Release frees the gesture lock so the next press on any card is
                            // accepted.
                            touchedIndex = -1;
                            awaitingTap = true;

                            // Clears any running animation on the card before the layout is
                            // rebuilt.
                            if (view.getAnimation() != null) {
                                view.clearAnimation();
                            }

                            // A press held longer than 345 ms counts as a drag even without moves:
                            // the selection is cleared and the hand is reordered to targetIndex.
                            if (SystemClock.elapsedRealtime() - pressTime > 345L) {
                                if (!selected.isEmpty()) {
                                    selected.clear();
                                    screen.discardButton.setVisibility(View.GONE);
                                }

                                if (targetIndex != -1) {
                                    try {
                                        // Finds the hand card whose tag text appears in the
                                        // dragged view's tag and gives it the group number of the
                                        // card at targetIndex. This runs before the swaps, so it
                                        // reads the card that occupied the drop slot.
                                        int matchIndex = 0;
                                        while (matchIndex < hand.size()
                                                && !cardViews[i].getTag().toString().contains(screen.cardTag(hand.get(matchIndex)))) {
                                            matchIndex++;
                                        }
                                        // Without a matching card the first card takes the group
                                        if (matchIndex >= hand.size()) {
                                            matchIndex = 0;
                                        }
                                        hand.get(matchIndex).setGroupNumber(hand.get(targetIndex).getGroupNumber());
                                    } catch (Exception e) { /* ignore */ }

                                    try {
                                        if (originalIndex != 13 || hand.size() != 13) {
                                            // Moving left bubbles the card down by adjacent swaps.
                                            // Example: original 5 and target 2 swap (5,4), (4,3)
                                            // and (3,2), shifting cards 2 to 4 right by one.
                                            if (targetIndex < originalIndex) {
                                                int swapFrom = originalIndex;
                                                while (swapFrom - 1 >= targetIndex) {
                                                    Collections.swap(hand, swapFrom, swapFrom - 1);
                                                    swapFrom--;
                                                }
                                            } else if (targetIndex > originalIndex) {
                                                // Moving right onto the last slot swaps the card all
                                                // the way to targetIndex. Otherwise it stops one
                                                // slot short, because a rightward target was
                                                // computed as newIndex + 1. Example: original 2 and
                                                // target 6 leave the card at 5.
                                                if (targetIndex == hand.size() - 1) {
                                                    int swapFrom = originalIndex;
                                                    while (swapFrom + 1 <= targetIndex) {
                                                        Collections.swap(hand, swapFrom, swapFrom + 1);
                                                        swapFrom++;
                                                    }
                                                } else {
                                                    int swapFrom = originalIndex;
                                                    while (swapFrom + 1 < targetIndex) {
                                                        Collections.swap(hand, swapFrom, swapFrom + 1);
                                                        swapFrom++;
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) { /* ignore */ }
                                }

                                // Rebuilds every card position from the reordered list, snapping
                                // the dragged card into its new slot.
                                screen.arrangeCards(hand);
                                if (screen.promptShown) {
                                    screen.showPrompt(false);
                                }
                            } else {
                                // Short press with no drag on the player's turn: a selection
                                // toggle, or a discard on a quick second tap.
                                if (screen.myTurn && !screen.cardDragged) {
                                    cardViews[i].setVisibility(View.VISIBLE);

                                    for (int j = 0; j < cardViews.length; j++) {
                                        if (view == cardViews[j]) {
                                            // A double tap needs exactly one selected card and a
                                            // tap within 460 ms of lastSelectTime, which is set
                                            // only when a card is selected from an empty
                                            // selection.
                                            if (selected.size() == 1 && SystemClock.elapsedRealtime() - screen.lastSelectTime < 460L) {
                                                PlayScreen playScreen = screen;
                                                ImageView firstSel = selected.get(0);
                                                playScreen.tappedCardView = firstSel;
                                                // The same card was tapped again: the action views
                                                // are hidden, and the card is discarded only if
                                                // promptShown is false at this point.
                                                if (cardViews[j].getTag().toString().contentEquals(firstSel.getTag().toString())) {
                                                    if (screen.promptShown) {
                                                        screen.showPrompt(false);
                                                    }
                                                    screen.cardActionView.setVisibility(View.GONE);
                                                    screen.turnActionView.setVisibility(View.GONE);
                                                    screen.handActionView.setVisibility(View.GONE);
                                                    if (!screen.promptShown) {
                                                        screen.discardCard(hand);
                                                        String currentClass = screen.getClass().getSimpleName();
                                                        screen.analytics.logEvent("twotouch_card_discard", currentClass);
                                                        screen.onCardDiscarded();
                                                        // The card has left the hand (PlayScreen discards at once): nothing is left to select.
                                                        return false;
                                                    }
                                                }
                                            }

                                            // Toggles the tapped card. A selected card is lowered
                                            // to a bottom margin of 0 and removed; an unselected
                                            // card is raised by 20/720 of the screen height (30 px
                                            // on a 1080-high screen) and added.
                                            FrameLayout.LayoutParams lpTap = (FrameLayout.LayoutParams) cardViews[j].getLayoutParams();
                                            if (!selected.isEmpty()) {
                                                if (PlayScreen.isCardSelected(screen, j)) {
                                                    lpTap.bottomMargin = screen.screenHeight * 0 / 720;
                                                    selected.remove(cardViews[j]);
                                                } else {
                                                    lpTap.bottomMargin = screen.screenHeight * 20 / 720;
                                                    // The ad trigger fires only while the AdManager
                                                    // reports itself available and not paused, the
                                                    // activity is alive, and adManager is set.
                                                    if (!(AdManager.isUnavailable(screen) || AdManager.isPaused(screen) || screen.isFinishing() || screen.isDestroyed()) && screen.adManager != null) {
                                                        screen.adManager.trigger(5);
                                                    }
                                                    selected.add(cardViews[j]);
                                                    screen.lastSelectedIndex = j;
                                                }
                                                cardViews[j].setLayoutParams(lpTap);
                                            } else {
                                                // The first card selected from an empty selection
                                                // starts the double-tap window and shows the discard
                                                // button when discarding is allowed.
                                                screen.lastSelectTime = SystemClock.elapsedRealtime();
                                                lpTap.bottomMargin = screen.screenHeight * 20 / 720;
                                                cardViews[j].setLayoutParams(lpTap);
                                                if (!(AdManager.isUnavailable(screen) || AdManager.isPaused(screen) || screen.isFinishing() || screen.isDestroyed()) && screen.adManager != null) {
                                                    screen.adManager.trigger(5);
                                                }
                                                selected.add(cardViews[j]);
                                                screen.lastSelectedIndex = j;
                                                if (screen.discardAllowed) {
                                                    screen.discardButton.setVisibility(View.VISIBLE);
                                                }
                                                screen.onCardSelected();
                                            }

                                            // With exactly one card selected, the open deck
                                            // becomes clickable and discard is offered. With zero
                                            // or several, discard is hidden and the open deck is
                                            // not clickable.
                                            if (selected.size() == 1) {
                                                if (!screen.openCards.isEmpty()) {
                                                    screen.openDeckView.setClickable(true);
                                                }
                                                if (screen.discardAllowed) {
                                                    screen.discardButton.setVisibility(View.VISIBLE);
                                                }
                                                screen.openDeckView.setClickable(true);
                                            } else {
                                                if (screen.promptShown) {
                                                    screen.showPrompt(false);
                                                }
                                                // A 14-card hand also hides the prompt whenever the
                                                // selection is not a single card.
                                                if (hand.size() == 14) {
                                                    screen.showPrompt(false);
                                                }
                                                screen.discardButton.setVisibility(View.GONE);
                                                screen.openDeckView.setClickable(false);
                                            }
                                            // Grouping is offered only when two or more cards are
                                            // selected.
                                            if (selected.size() > 1) {
                                                screen.groupButton.setVisibility(View.VISIBLE);
                                            } else {
                                                screen.groupButton.setVisibility(View.GONE);
                                            }
                                            screen.updateButtons();
                                        }
                                    }
                                } else if (!screen.myTurn && !screen.cardDragged) {
                                    for (int j = 0; j < cardViews.length; j++) {
                                        if (view == cardViews[j]) {
                                            FrameLayout.LayoutParams lpSingle = (FrameLayout.LayoutParams) cardViews[j].getLayoutParams();
                                            if (PlayScreen.isCardSelected(screen, j)) {
                                                // Example: tapping card A with nothing selected
                                                // stamps firstTouchTime and selects A. Tapping A
                                                // again within 460 ms deselects it and, unless the
                                                // round is over or a player has declared, shows the
                                                // not-your-turn hint.
                                                if (!selected.isEmpty() && SystemClock.elapsedRealtime() - screen.firstTouchTime < 460L && !screen.roundOver) {
                                                    boolean anyDeclared = false;
                                                    try {
                                                        // An exception while scanning the players is
                                                        // swallowed, leaving anyDeclared as found so far.
                                                        for (Integer key : screen.players.keySet()) {
                                                            PlayerView playerView = screen.players.get(key);
                                                            if (playerView != null && playerView.isDeclared()) {
                                                                anyDeclared = true;
                                                                break;
                                                            }
                                                        }
                                                    } catch (Exception e) { /* ignore */ }

                                                    if (!anyDeclared) {
                                                        screen.hintText.bringToFront();
                                                        screen.hintText.setVisibility(View.VISIBLE);
                                                        screen.hintText.setText(screen.getString(R.string.opps_its_not_your_turn));
                                                        // The hint is brought to the front, and a
                                                        // DelayedHintRunnable is posted to hintHandler to
                                                        // run 2 seconds later.
                                                        screen.hintHandler.postDelayed(new DelayedHintRunnable(this, 0), 2000L);
                                                    }
                                                }
                                                lpSingle.bottomMargin = screen.screenHeight * 0 / 720;
                                                selected.remove(cardViews[j]);
                                            } else {
                                                lpSingle.bottomMargin = screen.screenHeight * 20 / 720;
                                                if (!(AdManager.isUnavailable(screen) || AdManager.isPaused(screen) || screen.isFinishing() || screen.isDestroyed()) && screen.adManager != null) {
                                                    screen.adManager.trigger(5);
                                                }
                                                selected.add(cardViews[j]);
                                                screen.lastSelectedIndex = j;
                                            }
                                            cardViews[j].setLayoutParams(lpSingle);
                                            if (selected.size() > 1) {
                                                screen.groupButton.setVisibility(View.VISIBLE);
                                            } else {
                                                screen.groupButton.setVisibility(View.GONE);
                                            }
                                            screen.updateButtons();
                                        }
                                    }
                                } else {
                                    // A drag released within 345 ms is not reordered; the hand
                                    // layout is rebuilt, so the card returns to its slot.
                                    screen.arrangeCards(hand);
                                }
                            }

                            // Also covers the drag path, where the selection was cleared above.
                            if (selected.size() <= 1) {
                                screen.groupButton.setVisibility(View.GONE);
                            }

                            return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Starting with awaitingTap true and touchedIndex -1 lets the first press on any card pass the
     * gesture lock.
     */
    public CardDragTouchListener(PlayScreen screen) {
        this.screen = screen;
        this.awaitingTap = true;
        this.touchedIndex = -1;
    }
}

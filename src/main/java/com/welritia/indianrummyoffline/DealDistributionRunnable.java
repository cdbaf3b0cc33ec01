/*
 * Deals the opening Rummy hand as animations. For rounds 0 to 12 it visits each seat in
 * playerOrder, skips missing or eliminated players, and builds one animation per card, moving it
 * from the board's screen position to the target view. The cards then start 50 ms apart, taken
 * from the end of the dealing list. Each card also posts task 27 at its start, while the screen
 * allows it, and an AnimationRunnable of kind 0 one second later, which receives the card and the
 * player index worked out from key.
 */
package com.welritia.indianrummyoffline;

import android.view.animation.AnimationSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import modelclass.PlayerView;

/**
 * RegistryRunnable.kt case 5, moved here: the Rummy deal's start (startDistributionDealCardOnSeatList).
 * Flies 13 cards to each player from the deck and posts, per card, the AnimationRunnable (kind 0)
 * that reveals it. The index becomes the divisor that marks which cards end a player's hand.
 */
public final class DealDistributionRunnable implements Runnable {
    /**
     * The play screen whose board, seats, player order, views and handler the deal uses; it also
     * builds each card's animation.
     */
    public final PlayScreen owner;
    /**
     * Divisor over the card index. A card whose index is a multiple of it is flagged, and the
     * index divided by it becomes the player number passed on. It must not be zero, or the modulo
     * throws.
     */
    public final int key;
    /**
     * The card views to fly. It must hold at least as many views as animations are built, because
     * cards are read from its end.
     */
    public final ArrayList<?> extra1;

    public DealDistributionRunnable(PlayScreen dispatcherOwner, ArrayList<?> payload, int index) {
        this.owner = dispatcherOwner;
        this.key = index;
        this.extra1 = payload;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        PlayScreen startDistributionDealCardOnSeatList = owner;
        List<ImageView> dealingViews = (List<ImageView>) extra1;

        // Deck position on screen
        int[] deckLocation = new int[2];
        // The board's screen position is the common origin: each animation moves by target minus
        // this point.
        startDistributionDealCardOnSeatList.boardView.getLocationOnScreen(deckLocation);

        // Create all animations first
        List<AnimationSet> animations = new ArrayList<>();
        int[] targetLocation = new int[2];

        Arrays.toString(deckLocation);

        // Distribute 13 cards to each player in round-robin fashion
        for (int round = 0; round <= 12; round++) {
            // Seats follow playerOrder inside each round, so the animation list runs card by card,
            // round-robin. A skipped seat shifts every later index.
            for (int playerIndex = 0; playerIndex < startDistributionDealCardOnSeatList.playerCount; playerIndex++) {
                int targetViewId = (Integer) startDistributionDealCardOnSeatList.playerOrder.get(playerIndex);
                PlayerView targetView = startDistributionDealCardOnSeatList.playerViews.get(targetViewId);
                // Skip null and eliminated players
                if (targetView == null || targetView.eliminated) continue;

                // View id 0 is the user's seat. Its card goes to this round's slot,
                // seatViews[round], so seatViews needs 13 entries; other players' cards fly to
                // their profile image.
                if (targetViewId == 0) {
                    ImageView seatView = startDistributionDealCardOnSeatList.seatViews[round];

                    seatView.getLocationOnScreen(targetLocation);

                    Arrays.toString(targetLocation);

                    // Example: with the board at (500, 300) and the slot at (120, 900), the card
                    // moves by (-380, 600).
                    int deltaX = targetLocation[0] - deckLocation[0];
                    int deltaY = targetLocation[1] - deckLocation[1];

                    animations.add(startDistributionDealCardOnSeatList.createAnimation(deltaX, deltaY, false));
                    animations.size();
                } else {
                    ImageView profileImage = targetView.profileImage;

                    profileImage.getLocationOnScreen(targetLocation);

                    Arrays.toString(targetLocation);

                    int deltaX = targetLocation[0] - deckLocation[0];
                    int deltaY = targetLocation[1] - deckLocation[1];

                    animations.add(startDistributionDealCardOnSeatList.createAnimation(deltaX, deltaY, true));
                    animations.size();
                }
            }
        }

        // Start distribution animations
        for (int i = 0; i < animations.size(); i++) {
            AnimationSet animationSet = animations.get(i);
            // Cards start 50 ms apart. The tenth card (i = 9) starts after 450 ms, and its reveal
            // below runs at 1450 ms.
            long delay = 50L * i;
            animationSet.setStartOffset(delay);

            // Cards are taken from the end of the list
            ImageView cardView = dealingViews.get(dealingViews.size() - 1 - i);

            // With key 4, i = 8 is flagged and gets player index 2; i = 9 is not flagged and keeps
            // -1.
            boolean isVisibilityGone = (i % key == 0);
            int playerIndex = -1;
            if (isVisibilityGone) {
                playerIndex = i / key;
            }

            try {
                // Task 27 is posted only while no ad is loading or showing, the screen is alive
                // and its runnables are set. Any exception here is swallowed, so the card still
                // animates.
                if (!AdManager.isAdLoading(startDistributionDealCardOnSeatList) && !AdManager.isAdShowing(
                        startDistributionDealCardOnSeatList
                ) && !startDistributionDealCardOnSeatList.isFinishing() && !startDistributionDealCardOnSeatList.isDestroyed() && startDistributionDealCardOnSeatList.runnables != null
                ) {
                    PlayScreen.handler.postDelayed(new PlayScreenTask(startDistributionDealCardOnSeatList, 27), delay);
                }
            } catch (Exception e) {
            }

            AnimationRunnable qk = new AnimationRunnable(
                    startDistributionDealCardOnSeatList,
                    cardView,
                    isVisibilityGone,
                    playerIndex,
                    dealingViews,
                    0
            );
            // The reveal runs one second after this card's own start offset.
            PlayScreen.handler.postDelayed(qk, delay + 1000);

            // Start the animation
            cardView.startAnimation(animationSet);
        }
    }
}

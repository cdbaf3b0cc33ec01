/*
 * Handles a tap that moves one card into a chosen group of the hand. After a one-second debounce,
 * it clears any multi-card selection and may call adManager.trigger(5). It then rebuilds the
 * shared cards list and the group lists so the card leads the target group's run of cards, and
 * slides the card's view toward the slot it now occupies. After 300 ms it posts a PlayScreenTask2
 * in mode 4 with the reordered list. All PlayScreen state and both lists are mutated directly.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import java.util.ArrayList;

public final class CardMoveClickListener implements View.OnClickListener {

    public final PlayScreen playScreen;

    public final ArrayList cards;

    public final ArrayList groups;

    public final int groupIndex;

    public final Item_Card card;

    public final int viewIndex;

    public final int[] fromLocation;

    public final int[] toLocation;

    public CardMoveClickListener(PlayScreen playScreen, ArrayList arrayList, ArrayList arrayList2, int i, Item_Card item_Card, int i2, int[] iArr, int[] iArr2) {
        this.playScreen = playScreen;
        this.cards = arrayList;
        this.groups = arrayList2;
        this.groupIndex = i;
        this.card = item_Card;
        this.viewIndex = i2;
        this.fromLocation = iArr;
        this.toLocation = iArr2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayScreen playScreen = this.playScreen;
        playScreen.getClass();
        // Ignore clicks that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - playScreen.lastClickTime >= 1000) {
            playScreen.lastClickTime = SystemClock.elapsedRealtime();
            playScreen.setSelectionMode(false);
            ArrayList selectedCards = playScreen.selectedCards;
            if (!selectedCards.isEmpty()) {
                selectedCards.clear();
                playScreen.selectionView.setVisibility(View.GONE);
            }
            view.startAnimation(playScreen.clickAnimation);
            // The trigger is called only when no ad is showing or loading and the activity is
            // neither finishing nor destroyed.
            if (!AdManager.isShowing(playScreen) && !AdManager.isLoading(playScreen) && !playScreen.isFinishing() && !playScreen.isDestroyed()) {
                AdManager adm = playScreen.adManager;
                if (adm != null) {
                    adm.trigger(5);
                }
            }
            ArrayList groups = this.groups;
            int groupIndex = this.groupIndex;
            // The target group's first card marks where the group begins in the flat list. If that
            // card is absent, indexOf gives -1 and the cut starts at 0.
            Object firstOfGroup = ((ArrayList) groups.get(groupIndex)).get(0);
            ArrayList cards = this.cards;
            int index = cards.indexOf(firstOfGroup);
            if (index < 0) {
                index = 0;
            }
            // Everything from that position to the end is copied before removal, because a subList
            // view becomes invalid once cards is structurally modified.
            ArrayList movedCards = new ArrayList(cards.subList(index, cards.size()));
            cards.removeAll(movedCards);
            Item_Card item_card = this.card;
            cards.remove(item_card);
            // If the card sat before the cut, removing it shifts the list left, so index steps
            // back. For example, with A B C D and a group starting at C (index 2), moving A leaves
            // [B] with index 1, and inserting [A, C, D] there gives B A C D.
            if (!movedCards.contains(item_card)) {
                if (index > 0) {
                    index--;
                }
            } else {
                movedCards.remove(item_card);
                if (index < cards.size() - 1) {
                    index++;
                }
            }
            movedCards.add(0, item_card);
            // The card is dropped from every group before being appended to the target, so it ends
            // up in exactly one group.
            for (int i = 0; i < groups.size(); i++) {
                ((ArrayList) groups.get(i)).remove(item_card);
            }
            // The group number is read after the removal loop, so it comes from whichever card now
            // leads the target group.
            if (item_card != null) {
                item_card.setGroupNumber(((Item_Card) ((ArrayList) groups.get(groupIndex)).get(0)).getGroupNumber());
            }
            ((ArrayList) groups.get(groupIndex)).add(item_card);
            // An out-of-range index makes addAll throw, and the handler then returns without
            // animating or scheduling the follow-up task.
            try {
                cards.addAll(index, movedCards);
            } catch (IndexOutOfBoundsException e) {
                return;
            }
            ImageView[] cardViews = playScreen.cardViews;
            int viewIndex = this.viewIndex;
            // The tapped view is raised so the sliding card draws above its neighbours.
            cardViews[viewIndex].bringToFront();
            int[] fromLocation = this.fromLocation;
            cardViews[viewIndex].getLocationOnScreen(fromLocation);
            int fromX = fromLocation[0];
            int fromY = fromLocation[1];
            int[] toLocation = this.toLocation;
            // The destination is the on-screen position of the view at the card's new list index.
            // Because TranslateAnimation takes deltas, moving from x 100 to x 340 slides the card
            // 240 pixels.
            cardViews[cards.indexOf(item_card)].getLocationOnScreen(toLocation);
            int toX = toLocation[0];
            int toY = toLocation[1];
            Animation translateAnimation = new TranslateAnimation(0.0f, toX - fromX, 0.0f, toY - fromY);
            translateAnimation.setDuration(300);
            // With fillAfter false the view snaps back after 300 ms, which is the same delay after
            // which PlayScreenTask2 runs with the updated list.
            translateAnimation.setFillAfter(false);
            cardViews[viewIndex].startAnimation(translateAnimation);
            playScreen.moveView.setVisibility(View.GONE);
            selectedCards.clear();
            playScreen.delayHandler.postDelayed(new PlayScreenTask2(4, playScreen, cards), 300);
        }
    }
}

/*
 * Plays one automated draw for a seat on a PlayScreen through a chain of modes. Mode 1 re-posts
 * the task as mode 2 on the UI thread. Mode 2 posts a mode 0 task on screen.handler after 500 ms
 * and refreshes the closed-card count label. Mode 0 either takes the top open card, when the rules
 * below allow it, or else takes the top of closedCards. It adds the card to the seat's PlayerView
 * and then posts a PlayScreenTask4 carrying {"data":{"si":seat,"c":code}} to the UI thread. The
 * task works directly on the screen's openCards, closedCards and playerViews collections.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

import modelclass.PlayerView;

import org.json.JSONObject;

public final class CardDealTask implements Runnable {
    /**
     * Mode 0 draws a card, mode 1 moves to the UI thread as mode 2, and any other value schedules
     * a delayed mode 0.
     */
    public final int mode;
    public final PlayScreen screen;
    /**
     * The seat's hand as Item_Card objects. Only mode 0 reads it, to judge the open card; the
     * other modes pass it along.
     */
    public final ArrayList cards;
    public final int seat;

    /**
     * This constructor always builds mode 0; mode 2 uses it for the delayed draw.
     */
    public CardDealTask(int seat, PlayScreen screen, ArrayList cards) {
        this.mode = 0;
        this.screen = screen;
        this.cards = cards;
        this.seat = seat;
    }

    public CardDealTask(PlayScreen screen, int seat, ArrayList cards, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.seat = seat;
        this.cards = cards;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ArrayList cards = this.cards;
        int seat = this.seat;
        PlayScreen screen = this.screen;
        switch (mode) {
            case 0:
                ArrayList openCards = screen.openCards;
                HashMap playerViews = screen.playerViews;
                // A null open pile skips the open-card check and goes straight to the stock draw.
                if (openCards != null) {
                    // The open card is taken only if it is a joker or completes a group of the hand
                    boolean takeOpenCard = false;
                    // Any "break check" leaves takeOpenCard false, which makes the seat draw from
                    // stock. An empty open pile also leaves it false.
                    check: {
                        if (!openCards.isEmpty()) {
                            String code = screen.getCardCode((Item_Card) Strings.getFromEnd(openCards, 1));
                            // A card whose code contains "j", or whose rank equals the wild rank,
                            // skips every test below and is always taken.
                            if (!code.contains("j") && !PlayScreen.getCardRank(code).equals(screen.wildCardRank)) {
                                ArrayList handCodes = screen.getCardCodes(cards);
                                // If the hand already holds a card with the same rank and suit,
                                // the open card is refused.
                                for (int i = 0; i < handCodes.size(); i++) {
                                    if (PlayScreen.getCardRank((String) handCodes.get(i)).equals(PlayScreen.getCardRank(code))
                                            && PlayScreen.getCardSuit((String) handCodes.get(i)).equals(PlayScreen.getCardSuit(code))) {
                                        break check;
                                    }
                                }
                                // The open card's code is appended to the hand codes. It is taken
                                // only if findGroups places that exact code in at least one group.
                                handCodes.add(code);
                                ArrayList groups = screen.findGroups(handCodes);
                                boolean grouped = false;
                                // The inner break only leaves the inner loop; the grouped flag
                                // then stops the outer loop.
                                for (int j = 0; j < groups.size() && !grouped; j++) {
                                    for (int k = 0; k < ((ArrayList) groups.get(j)).size(); k++) {
                                        if (code.equals(((ArrayList) groups.get(j)).get(k))) {
                                            grouped = true;
                                            break;
                                        }
                                    }
                                }
                                if (!grouped) {
                                    break check;
                                }
                            }
                            takeOpenCard = true;
                        }
                    }

                    if (takeOpenCard && !openCards.isEmpty()) {
                        try {
                            JSONObject data = new JSONObject();
                            PlayerView playerView = ((PlayerView) playerViews.get(seat));
                            // A missing PlayerView returns at once, so in that case no stock card
                            // is drawn either.
                            if (playerView == null) {
                                return;
                            }
                            // The top of a pile is its last element. The card is added to the hand
                            // and its code is read before the element is removed, so both steps
                            // see the same card.
                            playerView.cards.add((Item_Card) openCards.get(openCards.size() - 1));
                            data.put("si", seat);
                            data.put("c", screen.getCardCode((Item_Card) openCards.get(openCards.size() - 1)));
                            openCards.remove(openCards.size() - 1);
                            JSONObject json = new JSONObject();
                            json.put("data", data);

                            // Operation 3 reports a draw from the open pile; the stock branch
                            // below uses 4.
                            screen.runOnUiThread(new PlayScreenTask4(screen, json, 3));
                        } catch (Exception e) {
                            // ignored
                        }
                        return;
                    }
                }
                try {
                    JSONObject data = new JSONObject();
                    ArrayList stock = screen.closedCards;
                    try {
                        // An empty stock draws nothing and posts nothing.
                        if (!stock.isEmpty()) {
                            PlayerView playerView = ((PlayerView) playerViews.get(seat));
                            if (playerView != null) {
                                playerView.cards.add((Item_Card) stock.get(stock.size() - 1));
                                data.put("si", seat);
                                data.put("c", screen.getCardCode((Item_Card) stock.get(stock.size() - 1)));
                                stock.remove(stock.size() - 1);
                                JSONObject json = new JSONObject();
                                json.put("data", data);

                                screen.runOnUiThread(new PlayScreenTask4(screen, json, 4));
                            }
                        } else {
                            stock.size();
                        }
                    } catch (Exception e) {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
                break;
            case 1:
                Handler handler = PlayScreen.sharedHandler;
                screen.getClass();
                // Mode 1 only moves the work to the UI thread, where mode 2 runs.
                screen.runOnUiThread(new CardDealTask(screen, seat, cards, 2));
                break;
            default:
                Handler handler2 = PlayScreen.sharedHandler;
                // Only the draw is delayed by 500 ms. The label is set straight away, so it shows
                // the stock size before that draw.
                screen.handler.postDelayed(new CardDealTask(seat, screen, cards), 500L);
                screen.closedCardCount = screen.closedCards.size();
                screen.closedCardCountText.setText("" + screen.closedCardCount);
                break;
        }
    }
}

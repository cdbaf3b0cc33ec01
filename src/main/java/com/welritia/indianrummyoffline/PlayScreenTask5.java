/*
 * Runnable that performs one of several play-screen UI steps, chosen by kind, so one class can
 * serve as many posted callbacks. Some kinds only repost another kind on the UI thread (4 to 6, 7
 * to 10, 8 to 9). Kind 9 schedules kinds 11 and 12 and a slide animation on the screen's handler,
 * so a draw runs as a timed chain. Kinds outside 0 to 12 start the game.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.PreferenceManager;

final public class PlayScreenTask5 implements Runnable {

    /**
     * Selects the branch in run; 0 to 12 have their own case and any other value falls to the
     * default.
     */
    public final int kind;
    public final PlayScreen screen;

    public PlayScreenTask5(PlayScreen playScreen, int kind) {
        this.kind = kind;
        this.screen = playScreen;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PlayScreen playScreen = this.screen;
        // Starts at 1 and serves as the index of the y coordinate in the location arrays and as
        // the offset from the end of the list in kind 10. Kind 6 may overwrite it, but kind 6
        // always returns before those uses.
        int defaultValue = 1;
        switch (kind) {
            case 0:
                Dialog dialog = playScreen.activeDialog;
                // Dismisses the dialog only when one exists and is showing; otherwise the task
                // does nothing.
                if (dialog != null && dialog.isShowing()) {
                    GameState.dismissDialog(playScreen, playScreen.activeDialog);
                    return;
                }
                return;
            case 1:
                playScreen.overlayView.setVisibility(View.INVISIBLE);
                return;
            case 2:
                playScreen.dealView1.setVisibility(View.GONE);
                playScreen.dealView2.setVisibility(View.GONE);
                playScreen.dealView3.setVisibility(View.GONE);
                playScreen.deckLayout.setVisibility(View.VISIBLE);
                playScreen.deckCountText.setVisibility(View.VISIBLE);
                // The counter is reset to the remaining deck size, so the label matches the list
                // after the deal views are hidden.
                playScreen.deckCount = playScreen.deckCards.size();
                playScreen.deckCountText.setText(String.valueOf(playScreen.deckCount));
                return;
            case 3:
                playScreen.revealView.setVisibility(View.VISIBLE);
                return;
            case 4:
                playScreen.runOnUiThread(new PlayScreenTask5(playScreen, 6));
                return;
            case 5:
                playScreen.isAnimating = false;
                playScreen.isReady = true;
                return;
            case 6:
                SharedPreferences sharedPreferences = PreferenceManager.preferences;
                int luckyCards = 1;
                if (sharedPreferences != null) {
                    // With no preferences loaded, both settings default to 1.
                    luckyCards = sharedPreferences.getInt("rummy_3_lucky_cards", 1);
                }
                // The game starts directly only when the lucky-cards setting is 1 and the
                // probability setting is 0. Every other combination applies the lucky card set
                // instead.
                if (luckyCards == 1) {
                    SharedPreferences sharedPreferences2 = PreferenceManager.preferences;
                    if (sharedPreferences2 != null) {
                        defaultValue = sharedPreferences2.getInt("rummy_3_lucky_Prob", 1);
                    }
                    if (defaultValue == 0) {
                        playScreen.startGame();
                        return;
                    }
                }
                playScreen.applyLuckyCards(playScreen.gameData.luckyCardSet);
                return;
            case 7:
                playScreen.runOnUiThread(new PlayScreenTask5(playScreen, 10));
                return;
            case 8:
                playScreen.runOnUiThread(new PlayScreenTask5(playScreen, 9));
                return;
            case 9:
                playScreen.animationLayer.bringToFront();
                // Each run takes one card off the deck counter and updates its label before
                // animating the moved card.
                playScreen.deckCount--;
                StringBuilder sb = new StringBuilder();
                sb.append(playScreen.deckCount);
                playScreen.deckCountText.setText(sb.toString());
                int[] deckLocation = new int[2];
                playScreen.deckLayout.getLocationOnScreen(deckLocation);
                int deckX = deckLocation[0];
                int deckY = deckLocation[defaultValue];
                int[] targetLocation = new int[2];
                playScreen.openDeckView.getLocationOnScreen(targetLocation);
                int targetX = targetLocation[0];
                int targetY = targetLocation[defaultValue];
                // The rotation pivots on the view's own centre (relative mode 1, fraction 0.5) and
                // waits 400 ms, which is when the scale's first pass ends.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, -40.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setStartOffset(400);
                rotateAnimation.setDuration(430);
                int deltaX = targetX - deckX;
                int deltaY = targetY - deckY;
                // The offsets are in pixels, scaled from a 1280 by 720 layout. For y, the
                // translation ends at deltaY minus 153/720 of the screen height; with a height of
                // 1080, integer division gives 229 px.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, StringBuildUtils.multiplyDivideAdd(playScreen.screenWidth, 65, 1280, deltaX), 0.0f, (deltaY - ((playScreen.screenHeight * 153) / 720)));
                translateAnimation.setDuration(880);
                translateAnimation.setFillAfter(false);
                // The second leg, handed to SlideAnimationTask, starts at deltaX minus (width
                // times -18)/1280. Subtracting the negative term adds it: with a width of 1920 the
                // start is deltaX + 27. fillAfter keeps the card at the end position.
                TranslateAnimation translateAnimation2 = new TranslateAnimation(deltaX - ((playScreen.screenWidth * -18) / 1280), StringBuildUtils.multiplyDivideAdd(playScreen.screenWidth, 77, 1280, deltaX), deltaY - ((playScreen.screenHeight * 10) / 720), StringBuildUtils.multiplyDivideAdd(playScreen.screenHeight, 30, 720, deltaY));
                translateAnimation2.setDuration(700);
                translateAnimation2.setFillAfter(true);
                // The view squashes horizontally to zero and back, 400 ms each way, because of the
                // single REVERSE repeat.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, 0.5f, 0.5f);
                scaleAnimation.setDuration(400);
                scaleAnimation.setRepeatCount(1);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setFillAfter(false);
                // false lets each child keep its own interpolator instead of sharing the set's.
                AnimationSet animationSet = new AnimationSet(false);
                animationSet.addAnimation(scaleAnimation);
                animationSet.addAnimation(translateAnimation);
                animationSet.addAnimation(rotateAnimation);
                playScreen.movingCardView.startAnimation(animationSet);
                // Kind 11 runs when the scale turns back (400 ms). The second slide starts when
                // the first translation ends (880 ms). Kind 12 runs at 1400 ms.
                playScreen.uiHandler.postDelayed(new PlayScreenTask5(playScreen, 11), 400);
                playScreen.uiHandler.postDelayed(new SlideAnimationTask(playScreen, translateAnimation2, 1), 880);
                playScreen.uiHandler.postDelayed(new PlayScreenTask5(playScreen, 12), 1400);
                return;
            case 10:
                try {
                    // The top open card's index in cardNames picks the image from both image
                    // arrays, so those arrays must follow the order of cardNames. An empty open
                    // list or a name not found (-1) makes the access throw, and the catch below
                    // ends the task quietly.
                    List cardList = Arrays.asList(playScreen.cardNames);
                    ArrayList openCards = playScreen.openCards;
                    int indexOf = cardList.indexOf(playScreen.cardName((Item_Card) openCards.get(openCards.size() - defaultValue)));
                    // wild-rank cards that are not jokers use the joker artwork
                    if (PlayScreen.rankOf(playScreen.cardName((Item_Card) openCards.get(openCards.size() - defaultValue))).contentEquals(playScreen.wildRank) && !PlayScreen.suitOf(playScreen.cardName((Item_Card) openCards.get(openCards.size() - defaultValue))).contentEquals("j")) {
                        playScreen.openCardView.setBackgroundResource(playScreen.jokerCardImages[indexOf]);
                    } else {
                        playScreen.openCardView.setBackgroundResource(playScreen.cardImages[indexOf]);
                    }
                    if (playScreen.tableSettings.active) {
                        SharedPreferences sharedPreferences3 = PreferenceManager.preferences;
                        if (sharedPreferences3 != null) {
                            sharedPreferences3.getBoolean("CardRedistribution", true);
                        }
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 11:
                // Kinds 11 and 12 hand over to PlayScreenTask kinds 5 and 4 on the UI thread.
                playScreen.runOnUiThread(new PlayScreenTask(playScreen, 5));
                return;
            case 12:
                playScreen.runOnUiThread(new PlayScreenTask(playScreen, 4));
                return;
            default:
                playScreen.startGame();
                return;
        }
    }
}

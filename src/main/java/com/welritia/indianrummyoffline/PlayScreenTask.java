/*
 * Runnable that performs one PlayScreen action chosen by actionId, so one class can be posted to
 * the UI thread or a Handler for many steps of a turn. Several codes only re-post another code
 * through runOnUiThread (0→14, 1→12, 2→8, 3→11, 6→17, 7→19, 13→20, 21→28). Codes 18, 24, 26 and
 * the default hand off to PlayScreenTask5 with codes 0, 3, 1 and 2. The rest directly update
 * PlayScreen fields: theme views, hand and discard lists, button visibility, the declare timer and
 * turn JSON messages.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import android.view.View;

import com.welritia.kgen.xpTimer.KGenProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;

import modelclass.PlayerView;

import org.json.JSONObject;

public final class PlayScreenTask implements Runnable {
    public final PlayScreen playScreen;

    public final int actionId;

    public PlayScreenTask(PlayScreen playScreen, int actionId) {
        this.actionId = actionId;
        this.playScreen = playScreen;
    }

    @Override
    public final void run() {

        final PlayScreen CALLER = this.playScreen;
        switch (this.actionId) {
            case 0:
                CALLER.runOnUiThread(new PlayScreenTask(CALLER, 14));
                break;
            case 1:
                CALLER.runOnUiThread(new PlayScreenTask(CALLER, 12));
                break;
            case 2:
                CALLER.runOnUiThread(new PlayScreenTask(CALLER, 8));
                break;
            case 3:
                CALLER.runOnUiThread(new PlayScreenTask(CALLER, 11));
                break;
            case 4:
                CALLER.primaryThemeView.setVisibility(View.GONE);
                // currentTheme must appear in themeNames. Otherwise indexOf returns -1 and the
                // array access throws ArrayIndexOutOfBoundsException.
                CALLER.secondaryThemeView.setBackgroundResource(CALLER.secondaryThemeImages[Arrays.asList(CALLER.themeNames).indexOf(CALLER.currentTheme)]);
                CALLER.secondaryThemeView.setVisibility(View.VISIBLE);
                CALLER.onThemeApplied();
                break;
            case 5:
                // One index selects both images, so themeNames, primaryThemeImages and
                // secondaryThemeImages must stay in the same order.
                int index = Arrays.asList(CALLER.themeNames).indexOf(CALLER.currentTheme);
                CALLER.primaryThemeView.setBackgroundResource(CALLER.primaryThemeImages[index]);
                CALLER.secondaryThemeView.setBackgroundResource(CALLER.secondaryThemeImages[index]);
                break;
            case 6:
                CALLER.runOnUiThread(new PlayScreenTask(CALLER, 17));
                break;
            case 7:
                CALLER.runOnUiThread(new PlayScreenTask(CALLER, 19));
                break;

            case 8:
                CALLER.hintTextView.setVisibility(View.INVISIBLE);
                break;
            case 9:
                if (CALLER.selectedCardView != null) {
                    // The card is added to discardedCards using the untrimmed tag, because the
                    // trim happens only after this step.
                    CALLER.selectedCardTag = CALLER.selectedCardView.getTag().toString();
                    CALLER.discardedCards.add(CALLER.getCard(CALLER.selectedCardTag));
                    // Code 22 refreshes the discard pile and hides the drop button on the UI
                    // thread.
                    CALLER.runOnUiThread(new PlayScreenTask(CALLER, 22));


                    CALLER.selectedCardTag = CALLER.selectedCardTag.trim();
                    ArrayList<Item_Card> arrayList = CALLER.playerData.cards;
                    // getCard is called again with the trimmed tag, and removal relies on
                    // Item_Card.equals to find the match.
                    Item_Card card = CALLER.getCard(CALLER.selectedCardTag);
                    Iterator<Item_Card> it = arrayList.iterator();

                    // Remove the first matching card from the hand
                    while (it.hasNext()) {
                        if (it.next().equals(card)) {
                            it.remove();
                            // Stopping after one removal means a duplicate of the same card stays
                            // in the hand.
                            break;
                        }
                    }

                    CALLER.selectedCards.clear();
                }
                // The discard flag and the follow-up steps run even when no card view was
                // selected.
                CALLER.hasDiscarded = true;
                CALLER.runOnUiThread(new PlayScreenTask(CALLER, 23));
                // PlayScreenTask3 is posted on the handler to run 500 ms later, after the code 23
                // UI update has been queued.
                CALLER.handler.postDelayed(new PlayScreenTask3(CALLER, 0, 3), 500);
                break;
            case 10:
                // Each player with a non-null view is animated toward round_tv1, with a
                // DealFinishedCallback keyed by that player's number. Null entries are skipped.
                HashMap<Integer, PlayerView> hashMap = CALLER.playerViews;
                for (Integer num : hashMap.keySet()) {
                    PlayerView playerView = (PlayerView) hashMap.get(num);
                    if (playerView != null) {
                        CALLER.animatePlayer(num, playerView.mainFrame, CALLER.findViewById(R.id.round_tv1), false, new DealFinishedCallback(CALLER, num));
                    }
                }
                // The ad is requested only when the user is not ad-free, ads are not blocked and
                // the screen is neither finishing nor destroyed.
                if (!AdManager.isAdFree(CALLER) && !AdManager.isAdBlocked(CALLER) && !CALLER.isFinishing() && !CALLER.isDestroyed() ) {
                    AdManager manager = CALLER.adManager;
                    if (manager != null) {
                        manager.showAd(10);
                    }
                }
                break;
            case 11:
                CALLER.onTurnEnd();
                break;
            case 12:
                View view = CALLER.turnIndicator;
                // Any running animation is cleared so the fade starts from the beginning.
                view.clearAnimation();
                view.startAnimation(CALLER.fadeAnimation);
                // ViewHideTask is posted to run 500 ms after the fade starts.
                CALLER.handler.postDelayed(new ViewHideTask(CALLER, view, 0), 500);
                break;
            case 13:
                CALLER.runOnUiThread(new PlayScreenTask(CALLER, 20));
                break;
            case 14:
                CALLER.hintTextView.bringToFront();
                CALLER.hintTextView.setVisibility(View.VISIBLE);
                CALLER.hintTextView.setText("Discard any card to finish your turn..");
                break;
            case 15:
                CALLER.isAnimating = false;
                break;
            case 16:
                // Any exception in this block, including JSON errors, is swallowed, and then the
                // turn message is not posted.
                try {

                    // The provider task starts only if a provider exists. The turn message is
                    // built either way.
                    KGenProvider provider = CALLER.kGenProvider;
                    if (provider != null) {
                        provider.startTask();
                    }

                    JSONObject object = new JSONObject();
                    JSONObject object2 = new JSONObject();

                    // Builds {"data":{"nt":next turn,"timer":30}} and hands it to PlayScreenTask4
                    // with code 2 on the UI thread.
                    object.put("nt", CALLER.getNextTurn(CALLER.currentTurn, true));
                    object.put("timer", 30);
                    object2.put("data", object);

                    CALLER.runOnUiThread(new PlayScreenTask4(CALLER, object2, 2));
                } catch (Exception ex) {
                }

                break;
            case 17:
                CALLER.stopTurnTimer();
                break;
            case 18:
                CALLER.runOnUiThread(new PlayScreenTask5(CALLER, 0));
                break;
            case 19:
                // Declaring stops the turn timer, marks the player as declared and hides every
                // action button, so no further moves can be made.
                CALLER.stopTurnTimer();
                CALLER.playerData.setDeclared(true);

                CALLER.updateTurn(0, false);
                CALLER.groupButton.setVisibility(View.GONE);
                CALLER.discardButton.setVisibility(View.GONE);
                CALLER.dropButton.setVisibility(View.GONE);
                CALLER.declareButton.setVisibility(View.GONE);
                CALLER.finishButton.setVisibility(View.GONE);
                CALLER.canPlay = false;
                // A one-element array holds the 30-second value so ScreenTimerTask can change it
                // through a shared reference.
                final int[] timeSeconds = {30};
                Timer timer = CALLER.declareTimer;
                // Any earlier declare timer is cancelled, so this path runs at most one countdown.
                if (timer != null) {
                    timer.cancel();
                }

                // Menu and settings are disabled here and are not re-enabled in this block.
                CALLER.menuButton.setEnabled(false);
                CALLER.settingsButton.setEnabled(false);
                CALLER.declareTimer = new Timer();
                CALLER.waitTextStart.setText("Please Wait ");
                CALLER.waitTextEnd.setText(" Seconds For Other Players To Declare");
                // The first tick comes after 1000 ms and then every 1000 ms, and ScreenTimerTask
                // runs on the Timer's own background thread.
                CALLER.declareTimer.schedule(new ScreenTimerTask(CALLER, timeSeconds, 1), 1000, 1000);

                break;
            case 20:
                try {

                    JSONObject object = new JSONObject();
                    JSONObject object2 = new JSONObject();
                    // A fixed turn message with nt 0 and a 30-second timer is passed as a JSON
                    // string to onTurnChanged. Any exception is ignored.
                    object.put("nt", 0);
                    object.put("timer", 30);
                    object2.put("data", object);


                    CALLER.onTurnChanged(object2.toString());

                } catch (Exception ex) {
                }
                break;
            case 21:
                CALLER.runOnUiThread(new PlayScreenTask(CALLER, 28));
                break;
            case 22:
                CALLER.updateDiscardPile();
                CALLER.dropButton.setVisibility(View.GONE);
                break;
            case 23:
                CALLER.groupButton.setVisibility(View.GONE);
                CALLER.discardButton.setVisibility(View.GONE);
                CALLER.declareButton.setVisibility(View.GONE);
                // Redraws the hand after the discard, updates the status and re-enables the drop
                // button.
                CALLER.showCards(CALLER.playerData.cards);
                CALLER.updateStatus(1086);
                CALLER.dropButton.setEnabled(true);
                break;
            case 24:
                CALLER.runOnUiThread(new PlayScreenTask5(CALLER, 3));
                break;
            case 25:
                // The dialog is dismissed first, even when the game is over and nothing else
                // happens.
                DialogUtils.dismissDialog(CALLER, CALLER.activeDialog);
                if (!CALLER.isGameOver) {
                    CALLER.discardButton.setVisibility(View.GONE);
                    CALLER.discardButton.setClickable(false);
                    CALLER.groupButton.setVisibility(View.GONE);
                    CALLER.declareButton.setVisibility(View.GONE);
                    CALLER.arrangeCards(CALLER.playerData.cards);
                    try {

                        JSONObject object = new JSONObject();
                        JSONObject object2 = new JSONObject();
                        // pickedCards must hold at least one card. An empty list throws, and the
                        // catch below silently absorbs it.
                        object.put("c", CALLER.getCardCode((Item_Card) CALLER.pickedCards.get(0)));
                        object.put("si", 0);
                        object2.put("data", object);

                            // The discard message {"data":{"c":code,"si":0}} is sent before the
                            // card leaves handCards and pickedCards is cleared, so a failed send
                            // leaves both lists unchanged.
                            CALLER.sendDiscard(object2.toString());
                            CALLER.handCards.remove(CALLER.pickedCards.get(0));
                            CALLER.pickedCards.clear();

                    } catch (Exception unused) {
                    }
                }
                break;
            case 26:
                CALLER.runOnUiThread(new PlayScreenTask5(CALLER, 1));
                break;
            case 27:
                CALLER.adManager.showAd(0);
                break;
            case 28:
                CALLER.toastView.setVisibility(View.INVISIBLE);
                break;
            default:
                // Any unlisted code, including values below 0 or above 28, ends up here.
                CALLER.runOnUiThread(new PlayScreenTask5(CALLER, 2));
                break;
        }
    }
}

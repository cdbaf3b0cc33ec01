/*
 * Finishes a Rummy drop once the interstitial closes. The hand and selection are cleared, the
 * board is reset and the drop animation starts. The drop's chips are taken from the stored balance
 * and reported to the game screen as message 996. Then the drop dialog closes and the turn
 * controls are hidden, so the player can do nothing more this hand.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.view.View;

import org.json.JSONObject;

import utils.PreferenceManager;

/**
 * The Rummy drop after its interstitial (AdClickListener, the drop confirmation of PlayScreen):
 * the chips go (the hand was counted as played when it was dealt), message 996 tells the screen,
 * and the buttons hide.
 * These are ActionHandler's type 21 lines (runAction, with onClick's turn ring), moved here as the
 * rummy part's own callback.
 */
public final class DropAdCallback implements AdCallback {
    public final AdClickListener listener;
    public final View view;

    public DropAdCallback(AdClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        Preconditions.reset();
        listener.screen.selectedCards.clear();
        listener.screen.cardGroup.cards.clear();
        // getAnimation() can return null when the ring is not animating; the catch lets the rest
        // of the drop run either way.
        try {
            listener.screen.cardGroup.ringImage.getAnimation().cancel();
            listener.screen.cardGroup.ringImage.setVisibility(View.GONE);
        }
        catch (Exception exception) {
        }
        listener.screen.resetBoard();
        view.startAnimation(listener.screen.dropAnimation);
        // showAd(5) is skipped while an ad is showing or loading, or while the screen is closing.
        if (!AdManager.isAdShowing(listener.screen) && !AdManager.isAdLoading(listener.screen) && !listener.screen.isFinishing() && !listener.screen.isDestroyed()) {
            if (listener.screen.adManager != null) {
                AdManager advertiseMgr = listener.screen.adManager;
                advertiseMgr.showAd(5);
            }
        }
        try {
            // listener.timestamp is the drop amount: a balance of 1000 with 80 leaves 920, which
            // is written before the screen refreshes its chip label.
            PreferenceManager.setChips(PreferenceManager.getChips() - listener.timestamp);
            PlayScreen.refreshChips(listener.screen);
            listener.screen.analytics.logEvent("IR_" + listener.screen.gameMode + "_player_drop", DropAdCallback.class.getSimpleName());
            JSONObject json = new JSONObject();
            json.put("dchip", listener.timestamp);
            json.put("si", 0);
            JSONObject json2 = new JSONObject();
            json2.put("data", json);
            Preconditions.reset();
            // With no live handler the message is dropped, but the chips have already been
            // deducted above.
            Handler handler = PlayScreen.gameHandler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(996, json2));
            }
        }
        catch (Exception e) {
        }
        DialogUtils.dismiss(listener.screen, listener.screen.dropDialog);
        // Clearing isDropping and hiding the controls below ends the player's turn.
        listener.screen.isDropping = false;
        listener.screen.dropView.setVisibility(View.GONE);
        listener.screen.sortView.setVisibility(View.GONE);
        listener.screen.groupView.setVisibility(View.GONE);
        listener.screen.discardView.setVisibility(View.GONE);
        listener.screen.finishView.setVisibility(View.GONE);
        listener.screen.clearPending(996);
        listener.screen.timerView.setVisibility(View.INVISIBLE);
        listener.screen.setTurnActive(false);
    }
}

/*
 * Listener for the card-deal animation on the playing screen; it only acts when mode is 0. On
 * start it enables the back button, may show an ad, and shows how many cards are left. On end it
 * takes the top card off the deck and shows it on the andar or bahar side chosen by index. It then
 * compares that card with the winning card: a match ends the round, and otherwise the next card is
 * animated to the opposite side. Deals therefore alternate sides until a card matches or the deck
 * runs out.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.welritia.andarbhar.PlayingActivity;
import com.welritia.kgen.utilities.Tooltip;

import java.util.Arrays;
import java.util.Locale;

import utils.PreferenceManager;

public final class AnimationCallback implements Animation.AnimationListener {

    public final BaseActivity target;
    public final int mode;
    /**
     * Side this card lands on: 0 for andar, or the activity's baharSide for bahar; any other value
     * shows no card.
     */
    public final int index;

    public AnimationCallback(BaseActivity target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:
                PlayingActivity activity = (PlayingActivity) target;

                activity.playBackButton.setEnabled(true);
                activity.playBackButton.setAlpha(1f);
                // Ad slot 7 is requested only when ads are neither removed nor disabled and the
                // activity is still alive.
                if (!AdManager.isAdsRemoved(activity) && !AdManager.isAdsDisabled(activity)) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        AdManager analyticsHelper = activity.analyticsHelper;
                        if (analyticsHelper != null) {
                            analyticsHelper.showAd(7);
                        }
                    }
                }
                activity.totalCardsText.setVisibility(View.VISIBLE);
                // The count is read before onAnimationEnd removes the dealt card, so it still
                // includes the card in flight.
                activity.totalCardsText.setText(String.format(Locale.getDefault(), "Cards: %d", activity.cardDeck.size()));
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int baharSide;
        switch (mode) {
            case 0:
                PlayingActivity activity = (PlayingActivity) target;

                // myRand stays 0 when the deck is empty or there is no result animation set.
                int myRand = 0;
                if (!activity.cardDeck.isEmpty() && activity.resultAnimSet != null) {
                    // Get the value and remove it to not show again
                    String tempNa = (String) activity.cardDeck.get(0);
                    // The card's position in cardNames is also its index into cardImages.
                    myRand = Arrays.asList(CardDrawables.cardNames).indexOf(tempNa);
                    // Removing by value drops the first occurrence, which is the card just read
                    // from position 0.
                    activity.cardDeck.remove(tempNa);
                }

                String choice = "";
                baharSide = activity.baharSide;
                if (index == 0 && activity.resultAnimSet != null){
                    if (activity.andarImage.getVisibility() == View.INVISIBLE || activity.andarImage.getVisibility() == View.GONE)
                        activity.andarImage.setVisibility(View.VISIBLE);
                    activity.andarImage.setBackgroundResource(CardDrawables.cardImages[myRand]);
                    choice = "ANDAR";
                }else if (index == baharSide && activity.resultAnimSet != null){
                    if (activity.baharImage.getVisibility() == View.INVISIBLE || activity.baharImage.getVisibility() == View.GONE)
                        activity.baharImage.setVisibility(View.VISIBLE);
                    activity.baharImage.setBackgroundResource(CardDrawables.cardImages[myRand]);
                    choice = "BAHAR";
                }


                // lastCard is made zero-based so it can be compared with cardNames positions.
                activity.winningCard = activity.lastCard - 1;
                activity.choiceName = choice;

                // Matches the same position in each 13-entry block of cardNames; e.g. lastCard 5
                // gives winningCard 4, which matches myRand 4, 17, 30 or 43.
                if ((myRand == activity.winningCard || myRand == activity.winningCard + 13 || myRand == activity.winningCard + 13 + 13 || myRand == activity.winningCard + 13 + 13 + 13) && activity.resultAnimSet != null){
                    // Before the game has started, a card on the unselected side schedules
                    // LostRoundTask after 1000 ms. Otherwise, with a live activity and provider
                    // online, the result is reported and XP is animated, and AdCallback2 runs once
                    // that finishes. Offline, a popup is shown and the result is applied at once.
                    if (!activity.hasStarted && index != activity.selectedSide) {
                        // Delay then call
                        activity.handler.postDelayed((Runnable) new LostRoundTask(activity,index), 1000);
                    }else if (activity.kGenProvider != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        if (PreferenceManager.isNetworkAvailable(activity)) {
                            activity.kGenProvider.levelFinished(index == activity.selectedSide);
                            activity.kGenProvider.animateXPAmount();
                            new Tooltip(activity, String.format(Locale.getDefault(), "%d XP added to leaderboard", activity.kGenProvider.getXpPoints()), false);
                            activity.kGenProvider.animateXP(activity.userImageHolder,null, new AdCallback2(activity,index));
                        }else {
                            activity.kGenHelper.noInternetPopup(activity);
                            activity.onRoundResult(index);
                        }
                    }else {
                        activity.onRoundResult(index);
                    }
                }else {
                    // No match: while cards remain and the round is running, the next card goes to
                    // the other side, and roundState records that side.
                    if (!activity.cardDeck.isEmpty() && activity.roundStarted && activity.resultAnimSet != null) {
                        if (index == 0 && activity.resultAnimSet != null) {
                            activity.roundState = baharSide;
                            activity.animateCardToSide(baharSide);
                        }else if (index == baharSide && activity.resultAnimSet != null) {
                            activity.roundState = 0;
                            activity.animateCardToSide(0);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

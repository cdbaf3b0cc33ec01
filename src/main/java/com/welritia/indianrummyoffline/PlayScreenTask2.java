/*
 * Carries an action code, a PlayScreen and a card list, and run() switches on the code. Codes 0,
 * 2, 3 and 4 only re-post a new task onto the UI thread with codes 1, 7, 5 and 6, and those codes
 * update, refresh or animate the screen's cards.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Card;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import java.util.ArrayList;

// Runs one of several card-list actions on a PlayScreen, selected by the action code.
public final class PlayScreenTask2 implements Runnable
{
    public final int action;
    public final PlayScreen playScreen;
    public final ArrayList cards;

    public PlayScreenTask2(int i, PlayScreen playScreen, ArrayList arrayList) {
        this.action = i;
        this.playScreen = playScreen;
        this.cards = arrayList;
    }

    @Override
    public final void run() {
        int i4;
        int i5;
        int i6 = this.action;
        ArrayList arrayList = this.cards;
        PlayScreen playScreen = this.playScreen;
        switch (i6) {
            case 0:
                // getClass() throws NullPointerException on a null screen before anything is
                // posted.
                playScreen.getClass();
                playScreen.runOnUiThread(new PlayScreenTask2(1, playScreen, arrayList));
                return;
            case 1:
                playScreen.updateCards(arrayList);
                return;
            case 2:
                playScreen.getClass();
                playScreen.runOnUiThread(new PlayScreenTask2(7, playScreen, arrayList));
                return;
            case 3:
                playScreen.getClass();
                playScreen.runOnUiThread(new PlayScreenTask2(5, playScreen, arrayList));
                return;
            case 4:
                playScreen.getClass();
                playScreen.runOnUiThread(new PlayScreenTask2(6, playScreen, arrayList));
                return;
            case 5:
                playScreen.getClass();
                ArrayList arrayList2 = new ArrayList();
                // Pairs each card with the card view at the same position, so cardViews must hold
                // at least as many views as the list has cards.
                for (i5 = 0; i5 < arrayList.size(); i5++) {
                    if (playScreen.isCardMatching((Item_Card) arrayList.get(i5))) {
                        arrayList2.add(playScreen.cardViews[i5]);
                    }
                }
                // show(21) runs only when ads are neither blocked nor suspended, the screen is
                // neither finishing nor destroyed, and an ad manager exists.
                if (!AdManager.isBlocked(playScreen) && !AdManager.isSuspended(playScreen) && !playScreen.isFinishing() && !playScreen.isDestroyed()) {
                    AdManager adManager = playScreen.adManager;
                    if (adManager != null) {
                        adManager.show(21);
                    }
                }
                // Staggered fade-in/out of each matching card view
                for (i4 = 0; i4 < arrayList2.size(); i4++) {
                    ImageView imageView = (ImageView) arrayList2.get(i4);
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f);
                    ofFloat.setDuration(800L);
                    ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                    // Each view starts 200 ms after the previous one: the third matching view (i4
                    // = 2) waits 400 ms, then its value runs 0 to 1 to 0 over 800 ms.
                    ofFloat.setStartDelay(i4 * 200L);
                    ofFloat.addUpdateListener(new AnimationUpdateListener(2, playScreen, imageView));
                    // The follow-up runnable is posted 800 ms after this call for every view,
                    // without the per-view start delay.
                    playScreen.animationHandler.postDelayed(new CardDealRunnable(playScreen, imageView, i4, arrayList2, 0), 800L);
                    ofFloat.start();
                }
                return;
            case 6:
                playScreen.updateCards(arrayList);
                return;
            default:
                // Code 7 and any code without its own case refresh the cards before updating them
                // with the list.
                playScreen.refreshCards();
                playScreen.updateCards(arrayList);
                return;
        }
    }
}

/*
 * Ad callback for the play screen. Its kind selects one of four flows: 0 finishes the screen, 1 is
 * the redistribute reward, 2 is the lucky meld reward, and any other value is the wish card
 * reward. onRewardGranted only raises a flag, and onAdCompleted later reads that flag to choose
 * between sending a handler message and cancelling. The flags for kinds 1 and 2 are static fields
 * of PlayScreen shared by all screens, while the wish card flag belongs to one screen instance.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.widget.Toast;

public final class PlayScreenAdCallback implements AdCallback {

    public final int kind;
    public final PlayScreen screen;

    public PlayScreenAdCallback(PlayScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onRewardGranted() {
        switch (kind) {
            case 0:
                // Kind 0 has no reward flag to set.
                break;
            case 1:
                PlayScreen.redistributeRewardEarned = true;
                break;
            case 2:
                PlayScreen.luckyMeldRewardEarned = true;
                break;
            default:
                screen.wishCardRewardEarned = true;
                break;
        }

    }

    /**
     * The ads manager reports the end of a rewarded video (closed, with or without its reward) as
     * onAdClosed: the screen tidies up, then onAdCompleted applies or cancels the reward.
     */
    @Override
    public final void onAdClosed() {
        closeAd();
        onAdCompleted();
    }

    /**
     * Runs before onAdCompleted. Kind 0 finishes the screen, and kinds 1 and 2 only call getClass
     * on analytics, which throws NullPointerException if analytics is null. Any other kind also
     * dismisses the ad dialog.
     */
    private void closeAd() {
        switch (kind) {
            case 0:
                screen.finish();
                return;
            case 1:
                screen.analytics.getClass();
                return;
            case 2:
                screen.analytics.getClass();
                return;
            default:
                screen.analytics.getClass();
                Dialog dialog = screen.adDialog;
                // A null or hidden dialog is left alone.
                if (dialog != null && dialog.isShowing())
                    DialogUtils.dismiss(screen, screen.adDialog);
                return;
        }
    }

    @Override
    public final void onAdCompleted() {
        switch (kind) {
            case 0:
                screen.finish();
                return;
            case 1:
                // The flag is cleared once it is used, so a later ad cannot reuse this reward.
                if (PlayScreen.redistributeRewardEarned) {
                    screen.analytics.logEvent("IR_redistribute_watch_ad", screen.getClass().getSimpleName());
                    screen.redistributeButton.setClickable(false);
                    screen.redistributeAdButton.setClickable(false);
                    screen.canRedistribute = false;
                    screen.dismissRedistributePopup();
                    PlayScreen.redistributeRewardEarned = false;
                    if (PlayScreen.gameHandler != null) {
                        // With no handler set, the reward is still used up, but no message is
                        // sent.
                        PlayScreen.gameHandler.sendEmptyMessage(2027);
                    }
                } else {
                    // No reward was earned: the user is told, the popup closes, and the screen
                    // handles the cancellation.
                    Toast.makeText(screen, "Video Reward Cancelled!", Toast.LENGTH_SHORT).show();
                    screen.dismissRedistributePopup();
                    screen.onRedistributeCancelled();
                }
                return;
            case 2:
                // Unlike kind 1, this logs the callback's class name rather than the screen's, and
                // it logs before checking whether the reward was earned.
                screen.analytics.logEvent("lucky_meld_watch_ad", PlayScreenAdCallback.class.getSimpleName());
                screen.analytics.getClass();
                if (screen.adDialog != null && screen.adDialog.isShowing())
                    DialogUtils.dismiss(screen, screen.adDialog);


                if (PlayScreen.luckyMeldRewardEarned) {
                    PlayScreen.luckyMeldRewardEarned = false;
                    if (PlayScreen.gameHandler != null)
                        PlayScreen.gameHandler.sendEmptyMessage(2344);
                } else {
                    // Without the reward, the pending lucky meld is dropped and play resumes
                    // through continueGame(3).
                    screen.luckyMeldPending = false;
                    screen.continueGame(3);
                    Toast.makeText(screen, "Reward Cancelled!", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // Logged whether or not the reward was earned.
                screen.analytics.logEvent("get_wish_card_watch_ad", screen.getClass().getSimpleName());
                screen.analytics.getClass();
                if (screen.adDialog != null && screen.adDialog.isShowing())
                    DialogUtils.dismiss(screen, screen.adDialog);


                // Unlike kinds 1 and 2, a missing wish card reward shows no message and does
                // nothing else.
                if (screen.wishCardRewardEarned) {
                    screen.wishCardRewardEarned = false;
                    if (PlayScreen.gameHandler != null)
                        PlayScreen.gameHandler.sendEmptyMessage(4001);
                }
                return;
        }
    }

}

/*
 * Maps AdCallback events to three handlers: dismissal runs onPositive, cancellation runs
 * onNegative and completion runs onNeutral. The owner listener's activity supplies the confirm
 * dialog, and the static LudoBotPlaying handler receives the follow-up message.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;

/**
 * The interstitial before a Ludo replay (PlayNowClickListener). Both kinds act identically: when
 * the ad is over (onDismiss: onPositive) or cancelled (onCancel: onNegative), the confirm dialog
 * closes, the session is reset and message 1089 is sent.
 */
public final class DialogButtonListener3 implements AdCallback {
    /**
     * Picks a switch branch, but in onPositive and onNegative both branches run the same steps, so
     * every kind value behaves alike.
     */
    public final int kind;
    public final PlayNowClickListener owner;

    public DialogButtonListener3(PlayNowClickListener playNowClickListener, int i) {
        this.kind = i;
        this.owner = playNowClickListener;
    }

    @Override
    public final void onDismiss() {
        onPositive();
    }

    @Override
    public final void onCancel() {
        onNegative();
    }

    /**
     * Completion goes to onNeutral, which is empty, so a completed ad alone neither closes the
     * dialog nor resets the session.
     */
    @Override
    public final void onComplete() {
        onNeutral();
    }

    public final void onNegative() {
        int i = this.kind;
        PlayNowClickListener playNowClickListener = this.owner;
        switch (i) {
            case 0: {
                // The dialog is dismissed before the session reset and before the message is
                // posted, so the handler's receiver runs after both.
                playNowClickListener.activity.confirmDialog.dismiss();
                GameSession.reset();
                Handler handler = LudoBotPlaying.uiHandler;
                // uiHandler is a static field that may be null. In that case the dialog still
                // closes and the session still resets, but no message is posted.
                if (handler != null) {
                    // obtainMessage takes a pooled Message with what set to 1089, and sendMessage
                    // queues it on the handler's looper rather than running it inline.
                    handler.sendMessage(handler.obtainMessage(1089));
                }
                break;
            }
            default: {
                playNowClickListener.activity.confirmDialog.dismiss();
                GameSession.reset();
                Handler handler = LudoBotPlaying.uiHandler;
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(1089));
                }
                break;
            }
        }
    }

    /**
     * Intentionally has no body; completion events have no effect here.
     */
    public final void onNeutral() {
    }

    public final void onPositive() {
        int i = this.kind;
        PlayNowClickListener playNowClickListener = this.owner;
        switch (i) {
            case 0: {
                playNowClickListener.activity.confirmDialog.dismiss();
                GameSession.reset();
                Handler handler = LudoBotPlaying.uiHandler;
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(1089));
                }
                break;
            }
            default: {
                playNowClickListener.activity.confirmDialog.dismiss();
                GameSession.reset();
                Handler handler = LudoBotPlaying.uiHandler;
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(1089));
                }
                break;
            }
        }
    }
}

package com.welritia.indianrummyoffline;

import android.os.Handler;

/**
 * The interstitial before a Ludo replay (PlayNowClickListener). Both kinds act identically: when
 * the ad is over (onDismiss) or cancelled, the confirm dialog closes, the session is reset and
 * message 1089 is sent.
 */
public final class DialogButtonListener3 implements AdCallback {
    public final int kind;
    public final PlayNowClickListener owner;

    public DialogButtonListener3(PlayNowClickListener playNowClickListener, int i) {
        this.kind = i;
        this.owner = playNowClickListener;
    }

    @Override
    public final void onCancel() {
        int i = this.kind;
        PlayNowClickListener playNowClickListener = this.owner;
        switch (i) {
            case 0: {
                playNowClickListener.activity.confirmDialog.dismiss();
                // The reset runs before the message is sent, so the handler's later work sees a
                // cleared session.
                GameSession.reset();
                Handler handler = LudoBotPlaying.uiHandler;
                // When no handler is set, the message is simply not sent.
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

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onDismiss() {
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

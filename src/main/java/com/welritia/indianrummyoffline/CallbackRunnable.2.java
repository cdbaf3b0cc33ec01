/*
 * Wraps a call to a MessageChannel's callback as a Runnable, so it can run wherever a Runnable is
 * accepted; the kind chosen at construction decides which callback method receives the text and
 * the extras bundle.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final String text;
    public final MessageChannel messageChannel;
    public final Bundle extras;

    public CallbackRunnable(MessageChannel messageChannel, String text, Bundle extras, int kind) {
        this.kind = kind;
        this.messageChannel = messageChannel;
        this.text = text;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Kind 0 calls extraCallback; every other value, including negatives, falls through to
        // onPostMessage.
        switch (this.kind) {
            case 0:
                this.messageChannel.callback.extraCallback(this.text, this.extras);
                return;
            default:
                this.messageChannel.callback.onPostMessage(this.text, this.extras);
                return;
        }
    }
}

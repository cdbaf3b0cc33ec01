/*
 * Handler bound through a weak reference to either a DialogInterface (mode 0) or a GifDrawable
 * (mode 1), so a queued message does not keep the target alive. Dialog messages run a button click
 * listener or dismiss a dialog; gif messages redraw the drawable.
 */
package com.welritia.indianrummyoffline;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class WeakHandler extends Handler {
    public final int mode;
    public final WeakReference target;

    public WeakHandler(pl.droidsonroids.gif.GifDrawable gifDrawable) {
        super(Looper.getMainLooper());
        this.mode = 1;
        this.target = new WeakReference(gifDrawable);
    }

    /**
     * Uses the no-argument Handler constructor, so it binds to the calling thread's Looper and
     * must be created on a thread that has one.
     */
    public WeakHandler(DialogInterface dialog) {
        this.mode = 0;
        this.target = new WeakReference(dialog);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                final int what = message.what;
                // Values -1, -2 and -3 are DialogInterface's BUTTON_POSITIVE, NEGATIVE and
                // NEUTRAL; obj must then be the OnClickListener, and the dialog passed is null
                // once collected.
                if (what == -3 || what == -2 || what == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) this.target.get(), message.what);
                    return;
                } else {
                    if (what != 1) {
                        return;
                    }
                    ((DialogInterface) message.obj).dismiss();
                    return;
                }
            default:
                pl.droidsonroids.gif.GifDrawable gifDrawable = (pl.droidsonroids.gif.GifDrawable) this.target.get();
                // A drawable already collected makes the message a no-op.
                if (gifDrawable != null) {
                    if (message.what == -1) {
                        gifDrawable.invalidateSelf();
                        return;
                    }
                    Iterator it = gifDrawable.OooOoOO.iterator();
                    if (it.hasNext()) {
                        Strings.castElement(it.next());
                        throw null;
                    }
                    return;
                }
                return;
        }
    }
}

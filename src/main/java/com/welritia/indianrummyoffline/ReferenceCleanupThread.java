/*
 * Runs a background daemon thread that drains a ReferenceQueue of ActionReference objects. It
 * hands each referent to a Handler as message what 3, waiting at most one second per poll. An
 * interrupt ends the thread quietly. Any other exception is posted back to the handler, wrapped in
 * a runnable, and the thread then ends.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.ReferenceQueue;

public final class ReferenceCleanupThread extends Thread {
    public final Handler handler;
    public final ReferenceQueue referenceQueue;

    public ReferenceCleanupThread(ReferenceQueue referenceQueue, CleanupHandler handler) {
        this.referenceQueue = referenceQueue;
        this.handler = handler;
        // As a daemon, this loop never keeps the process alive on its own.
        setDaemon(true);
        setName("Picasso-refQueue");
    }

    @Override
    public void run() {
        Handler handler = this.handler;
        // Priority 10 is Android's background thread priority, which keeps this polling below UI
        // work.
        android.os.Process.setThreadPriority(10);
        while (true) {
            try {
                // A one-second timeout returns null instead of blocking forever, so each pass of
                // the loop ends and can notice an interrupt.
                ActionReference reference = (ActionReference) this.referenceQueue.remove(1000L);
                Message message = handler.obtainMessage();
                if (reference != null) {
                    message.what = 3;
                    message.obj = reference.referent;
                    handler.sendMessage(message);
                } else {
                    // The message was obtained before the null check. On a timeout it is returned
                    // to the pool instead of being sent empty.
                    message.recycle();
                }
            } catch (InterruptedException unused) {
                return;
            } catch (Exception e) {
                handler.post(new DispatchRunnable5(29, this, e));
                return;
            }
        }
    }
}

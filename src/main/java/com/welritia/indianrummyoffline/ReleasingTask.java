/*
 * Passes the current value of the holder's source to its callback while holding a permit of the
 * holder's semaphore.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.Semaphore;

public final class ReleasingTask implements Runnable {
    public final AnimationDrawable2 holder;
    public ReleasingTask(AnimationDrawable2 animationDrawable2) {
        this.holder = animationDrawable2;
    }
    @Override // java.lang.Runnable
    public final void run() {
        AnimationDrawable2 drawable = this.holder;
        Semaphore semaphore = drawable.semaphore;
        ResultCallback6 resultCallback6 = drawable.callback;
        // With no callback set, no permit is taken and nothing runs.
        if (resultCallback6 != null) {
            try {
                semaphore.acquire();
                resultCallback6.onResult(drawable.source.getValue());
            } catch (InterruptedException unused) {
                // If interrupted while waiting, it restores the interrupt flag and returns without
                // a permit, so nothing is released.
                Thread.currentThread().interrupt();
                return;
            } catch (Throwable th) {
                // A failure from the source or callback releases the permit before it is rethrown.
                semaphore.release();
                throw th;
            }
            semaphore.release();
        }
    }
}

/*
 * LiveData subclass with a public setValue for the main thread and postValueSafely for any thread.
 * Posts made before a dispatch runs coalesce, so observers see only the last one.
 */
package com.welritia.indianrummyoffline;

import androidx.lifecycle.LiveData;

public class MutableSignalLiveData extends LiveData {
    @Override
    public void setValue(Object obj) {
        LiveData.assertMainThread("setValue");
        // Bumping the version makes every observer holding an older version receive the new data
        // on dispatch.
        this.mVersion++;
        this.mData = obj;
        dispatchingValue(null);
    }

    public final void postValueSafely(Object obj) {
        boolean z;
        Object obj2 = this.mDataLock;
        synchronized (obj2) {
            z = this.mPendingData == LiveData.NOT_SET;
            this.mPendingData = obj;
        }
        // Only the first pending value schedules a dispatch on the main thread.
        if (z) {
            MainThreadExecutor.getInstance().postToMainThread(this.mPostValueRunnable);
        }
    }
}

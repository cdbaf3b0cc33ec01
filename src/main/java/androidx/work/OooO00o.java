/*
 * Runs one of two worker tasks chosen at construction. For case 0 it runs a Worker's doWork and
 * completes that worker's future with the result or the thrown error. For any other value it
 * checks a CoroutineWorker's future and cancels the worker's job if the future holds a cancelled
 * value.
 */
package androidx.work;

import com.welritia.indianrummyoffline.CancelledValue;
import com.welritia.indianrummyoffline.StateSource;
import com.welritia.indianrummyoffline.WorkResult;

public final class OooO00o implements Runnable {
    /**
     * Selects the branch in run: 0 means the Worker path, any other value the CoroutineWorker
     * path.
     */
    public final int OooOo00;
    public final ListenableWorker OooOo0;

    public OooO00o(ListenableWorker listenableWorker, int i) {
        this.OooOo00 = i;
        this.OooOo0 = listenableWorker;
    }

    @Override
    public final void run() {
        switch (this.OooOo00) {
            case 0:
                ListenableWorker listenableWorker = this.OooOo0;
                try {
                    WorkResult result = ((Worker) listenableWorker).doWork();
                    ((Worker) listenableWorker).mFuture.OooO0oo(result);
                    return;
                } catch (Throwable throwable) {
                    ((Worker) listenableWorker).mFuture.OooO(throwable);
                    return;
                }
            default:
                // Cancels the job when the future holds a cancelled value
                boolean isCancelled = ((CoroutineWorker) this.OooOo0).getFuture$work_runtime_ktx_release().OooOo00 instanceof CancelledValue;
                if (isCancelled) {
                    StateSource job = (StateSource) ((CoroutineWorker) this.OooOo0).getJob$work_runtime_ktx_release();
                    // No cause is passed to the cancellation.
                    job.cancel(null);
                }
                return;
        }
    }
}

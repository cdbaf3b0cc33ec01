/*
 * A FutureTask that hands its callable's outcome to the object given at construction, once the
 * task has finished. The int type picks both the object's class and how the outcome is delivered.
 * For type 0 the object is an AsyncLoadTask: a value, or null after cancellation, is posted only
 * while its mCancelled flag is clear, and a failure inside the callable is rethrown as a
 * RuntimeException. Any other type treats the object as a ResultTask, which receives the value or
 * a TaskResult wrapping the exception, unless the future was cancelled.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class BackgroundTaskFuture extends FutureTask {
    public final int type;
    public final Object instance;

    public BackgroundTaskFuture(Object factory, Callable s,int i) {
        super(s);
        this.type = i;
        this.instance = factory;
    }

    @Override
    public final void done() {
        switch (type)
        {
            default:
            {
                if (!isCancelled()) {
                    try {
                        ((ResultTask) instance).setResult((TaskResult) get());
                    } catch (InterruptedException | ExecutionException e) {
                        ((ResultTask) instance).setResult(new TaskResult(e));
                    }

                }
                break;
            }

            case 0:
            {
                try {
                    // On a cancelled task get() throws CancellationException, which is caught
                    // below and turned into a null result.
                    Object obj = get();
                    AsyncLoadTask asyncTaskVar = (AsyncLoadTask) this.instance;
                    if (!asyncTaskVar.mCancelled.get()) {
                        asyncTaskVar.postResult((obj));
                    }
                } catch (InterruptedException e) {
                } catch (ExecutionException e) {
                    // getCause() unwraps ExecutionException so the callable's own exception
                    // becomes the cause.
                    throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    AsyncLoadTask ApiErrorCallback2 = (AsyncLoadTask) this.instance;
                    if (!ApiErrorCallback2.mCancelled.get()) {
                        ApiErrorCallback2.postResult((null));
                    }
                } catch (Throwable th) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", th);
                }
                break;
            }
        }
    }
}

/*
 * Runnable whose mode, fixed at construction, picks one of three deferred jobs over five untyped
 * arguments, which each branch casts to the types it needs. Mode 0 finishes an animation step and
 * starts a ValueAnimator. Mode 1 moves a running work item to the foreground and completes a
 * ResultFuture. Any other mode loads a native library and reports the outcome to a ReLinker load
 * listener.
 */
package com.welritia.indianrummyoffline;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.UUID;

import pl.droidsonroids.relinker.MissingLibraryException;
import pl.droidsonroids.relinker.ReLinker;

public final class DeferredTask2 implements Runnable {
    /**
     * Only 0 and 1 have their own branches; every other value falls through to the library-loading
     * branch.
     */
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public DeferredTask2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.mode = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 reads only arg1, arg3 and arg4.
                WindowInsetsHelper.dispatchAnimationEnd((View) this.arg1, (ActionHandler) this.arg3);
                ((ValueAnimator) this.arg4).start();
                return;
            case 1:
                try {
                    // A future that already holds CancelledMarker skips the foreground work but
                    // still reaches set(null) below.
                    if (!(((ResultFuture) this.arg1).value instanceof CancelledMarker)) {
                        WorkRecord workRecord = ((WorkSpecUpdater) this.arg0).dao.findById(((UUID) this.arg2).toString());
                        // A missing or finished record throws, and the catch below passes that
                        // exception into the future through setException.
                        if (workRecord != null && !workRecord.isFinished()) {
                            ((ForegroundProcessor) ((WorkSpecUpdater) this.arg0).scheduler).startForeground(((UUID) this.arg2).toString(), (ForegroundSpec) this.arg3);
                            Intent intent = ForegroundIntents.createNotifyIntent((Context) this.arg4, ((UUID) this.arg2).toString(), (ForegroundSpec) this.arg3);
                            ((Context) this.arg4).startService(intent);
                        } else {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                    }
                    ((ResultFuture) this.arg1).set(null);
                    return;
                } catch (Throwable th) {
                    ((ResultFuture) this.arg1).setException(th);
                    return;
                }
            default:
                Object callback = this.arg4;
                try {
                    ((LibraryLoader) this.arg0).loadLibrary((Context) this.arg1, (String) this.arg2, (String) this.arg3);
                    Strings.checkValue(callback);
                    ((ReLinker.LoadListener) callback).success();
                } catch (UnsatisfiedLinkError e) {
                    Strings.checkValue(callback);
                    ((ReLinker.LoadListener) callback).failure(e);
                } catch (MissingLibraryException e) {
                    Strings.checkValue(callback);
                    ((ReLinker.LoadListener) callback).failure(e);
                }
                return;
        }
    }
}

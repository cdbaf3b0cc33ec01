/*
 * One callback object that can act as a success continuation, a plain continuation and a
 * completion listener in Task chains. A tag set at construction and one stored object decide which
 * static method each callback reaches. Completion results go to WakeLockHolder,
 * WithinAppServiceBinder or BindRequest, while success results are treated as a TopicsSubscriber
 * and turned into the next Task by FirebaseMessaging.
 */
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class OooO00o implements SuccessContinuation, Continuation, OnCompleteListener {
    public final int OooOo00;
    public final Object OooOo0;

    public OooO00o(Object obj, int i) {
        this.OooOo00 = i;
        this.OooOo0 = obj;
    }

    @Override
    public final Object then(Task task) {
        // The tag is not consulted here, so whenever this object is used as a Continuation the
        // stored object must be a GmsRpc.
        return GmsRpc.OooO00o((GmsRpc) this.OooOo0, task);
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.OooOo00) {
            case 0:
                WakeLockHolder.OooO00o((Intent) this.OooOo0, task);
                return;
            case 1:
                WithinAppServiceBinder.OooO00o((WithinAppServiceConnection.BindRequest) this.OooOo0, task);
                return;
            default:
                // Any tag other than 0 or 1 expects the stored object to be a ScheduledFuture.
                WithinAppServiceConnection.BindRequest.OooO0O0((ScheduledFuture) this.OooOo0, task);
                return;
        }
    }

    @Override
    public final Task then(Object obj) {
        switch (this.OooOo00) {
            case 0:
                // The stored String is paired with the TopicsSubscriber produced by the previous
                // task, and the returned Task continues the chain.
                return FirebaseMessaging.OooO0o((String) this.OooOo0, (TopicsSubscriber) obj);
            default:
                return FirebaseMessaging.OooO0O0((String) this.OooOo0, (TopicsSubscriber) obj);
        }
    }
}

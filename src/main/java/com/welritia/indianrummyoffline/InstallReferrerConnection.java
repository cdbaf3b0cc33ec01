/*
 * A ServiceConnection with two modes, chosen by the constructor and kept in kind. In mode 0 it
 * links to the install referrer service: on connect it turns the binder into an
 * InstallReferrerInterface, stores it in the shared ReferrerHolder with state 2 and calls the
 * listener with code 0; on disconnect it clears the holder and sets the state to 0. In mode 1 it
 * passes the connected binder through a blocking queue to a thread waiting in takeBinder.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.android.installreferrer.api.InstallReferrerStateListener;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InstallReferrerConnection implements ServiceConnection {
    // 0: install referrer service connection, 1: binder queue
    public int kind;
    /**
     * Mode 0: the listener notified on connect. Mode 1: an AtomicBoolean flag tested by
     * takeBinder.
     */
    public final Object listener;
    /**
     * Mode 0: the ReferrerHolder the callbacks update. Mode 1: the queue that carries the binder
     * from onServiceConnected to takeBinder.
     */
    public final Object target;

    public InstallReferrerConnection(ReferrerHolder referrerHolder, com.facebook.internal.o000000 referrerListener) {
        this(referrerHolder, referrerListener, 0);
    }

    public InstallReferrerConnection(ReferrerHolder referrerHolder, com.facebook.internal.o000000 referrerListener, int ignored) {
        this.kind = 0;
        this.target = referrerHolder;
        this.listener = referrerListener;
    }

    public InstallReferrerConnection() {
        this.kind = 1;
        this.target = new LinkedBlockingDeque<>();
        this.listener = new AtomicBoolean(false);
    }

    /**
     * Only meaningful in mode 1, since the casts assume the queue and flag; blocks until
     * onServiceConnected has queued a binder.
     */
    public final IBinder takeBinder() throws InterruptedException {
        // compareAndSet(true, true) only tests the flag and never changes it, so it throws only
        // when the flag is already true.
        if (((AtomicBoolean) this.listener).compareAndSet(true, true)) {
            throw new IllegalStateException("Binder already consumed".toString());
        }
        Object taken = ((BlockingQueue) this.target).take();
        Intrinsics.checkNotNullExpressionValue(taken, "queue.take()");
        return (IBinder) taken;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        InstallReferrerInterface installReferrerInterface;
        switch (this.kind) {
            case 0:
                int i = ReferrerConstants.VERSION;
                if (service == null) {
                    installReferrerInterface = null;
                } else {
                    IInterface localInterface = service.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // Uses the interface directly when the binder lives in this process; otherwise
                    // the remote binder is wrapped in a proxy.
                    installReferrerInterface = localInterface instanceof InstallReferrerInterface ? (InstallReferrerInterface) localInterface : new InstallReferrerProxy(service);
                }
                ReferrerHolder referrerHolder = (ReferrerHolder) this.target;
                referrerHolder.referrerInterface = installReferrerInterface;
                referrerHolder.connectionState = 2;
                ((com.facebook.internal.o000000) ((InstallReferrerStateListener) this.listener)).OooO00o(0);
                break;
            default:
                // A null binder is never queued, and an interrupted put is swallowed, so in either
                // case no binder reaches takeBinder from this call.
                if (service != null) {
                    try {
                        ((BlockingQueue) this.target).put(service);
                        break;
                    } catch (InterruptedException unused) {
                        break;
                    }
                }
                break;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 0:
                ReferrerHolder referrerHolder = (ReferrerHolder) this.target;
                referrerHolder.referrerInterface = null;
                // Clears the interface and moves the state from the connected value 2 back to 0.
                referrerHolder.connectionState = 0;
                ((InstallReferrerStateListener) this.listener).getClass();
                break;
            default:
                // Mode 1 ignores disconnects; a binder already queued stays available to
                // takeBinder.
                return;
        }
    }
}

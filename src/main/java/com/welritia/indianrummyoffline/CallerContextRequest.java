/*
 * Bundles a suspend action, a completable deferred, a listener and the caller's coroutine context
 * into one request whose fields are final.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class CallerContextRequest extends SentinelBase {
    public final SuspendAction config;
    public final Awaitable dataSource;
    public final EmptyBase2 listener;
    public final CoroutineContext callerContext;

    public CallerContextRequest(SuspendAction suspendAction, CompletableDeferredImpl completableDeferredImpl, EmptyBase2 emptyBase2, CoroutineContext coroutineContext) {
        super();
        // Only callerContext is null-checked; the other three arguments are stored as given, even
        // if null.
        Intrinsics.checkNotNullParameter(coroutineContext, "callerContext");
        this.config = suspendAction;
        this.dataSource = completableDeferredImpl;
        this.listener = emptyBase2;
        this.callerContext = coroutineContext;
    }
}

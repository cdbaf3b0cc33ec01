/*
 * Shared singleton continuation whose context is EmptyContext.INSTANCE and whose resumeWith
 * ignores any result it is given.
 */
package com.welritia.indianrummyoffline;

public final class EmptyContinuation implements Continuation2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final h50 getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}

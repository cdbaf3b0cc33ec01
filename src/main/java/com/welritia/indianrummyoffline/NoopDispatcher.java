/*
 * Stateless ContextKey exposed as the single shared INSTANCE.
 */
package com.welritia.indianrummyoffline;

public final class NoopDispatcher implements ContextKey {
    public static final NoopDispatcher INSTANCE = new NoopDispatcher();
}

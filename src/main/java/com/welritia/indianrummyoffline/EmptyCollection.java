/*
 * Singleton empty immutable collection over ImmutableMapBase.EMPTY with size 0.
 */
package com.welritia.indianrummyoffline;

public final class EmptyCollection extends EmptyImmutableBase {
    public static final EmptyCollection INSTANCE = new EmptyCollection();
    private static final long serialVersionUID = 0;

    public EmptyCollection() {
        super(ImmutableMapBase.EMPTY, 0, null);
    }

    /**
     * Deserialization resolves to INSTANCE, so a serialization round trip yields the shared
     * singleton.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}

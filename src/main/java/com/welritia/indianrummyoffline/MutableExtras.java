/*
 * Mutable store whose constructors copy another OrderedStore's entries into this store's entries.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends OrderedStore {
    /**
     * The int argument is ignored; the store always starts from DefaultHolder3.INSTANCE.
     */
    public MutableExtras(int i) {
        this(DefaultHolder3.INSTANCE);
    }

    public MutableExtras(OrderedStore initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.entries.putAll(initialExtras.entries);
    }
}

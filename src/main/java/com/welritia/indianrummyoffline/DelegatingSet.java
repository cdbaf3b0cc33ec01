/*
 * A Set type that forwards to a wrapped collection. It rejects a null delegate, but the check runs
 * only after the superclass constructor has already received it.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Set;

public final class DelegatingSet extends DelegatingCollection implements Set {
    public DelegatingSet(Collection<Object> delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
    }
}

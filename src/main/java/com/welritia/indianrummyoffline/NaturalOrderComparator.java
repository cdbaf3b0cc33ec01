/*
 * A singleton comparator that orders Comparable values by their own compareTo. Its reversed method
 * returns the shared ReverseOrderComparator rather than a wrapper.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // A null argument throws here before compareTo is called. A non-Comparable argument has
        // already thrown ClassCastException at the casts above.
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator reversed() {
        return ReverseOrderComparator.REVERSE_ORDER;
    }
}

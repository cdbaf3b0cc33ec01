/*
 * Entry set over a SortedEntryMap whose iterator method hands out a fresh DescendingEntryIterator
 * over that map on each call.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;
import java.util.Map;

public final class DescendingEntryIterable extends AbstractEntrySet {
    final SortedEntryMap sortedEntryMap;

    private DescendingEntryIterable(SortedEntryMap sortedEntryMap) {
        super(sortedEntryMap, null);
        this.sortedEntryMap = sortedEntryMap;
    }

    @Override
    public Iterator<Map.Entry<Comparable<Object>, Object>> iterator() {
        return new DescendingEntryIterator(this.sortedEntryMap, null);
    }

    /**
     * Delegates to the private constructor with the same map.
     */
    public DescendingEntryIterable(SortedEntryMap sortedEntryMap, EntryHelper entryHelper) {
        this(sortedEntryMap);
    }
}

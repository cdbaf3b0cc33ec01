package com.welritia.indianrummyoffline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

// A view over the values of a CompactHashMap.
public final class MapValuesView extends AbstractCollection {

    // Reference to the parent CompactHashMap that holds the actual data
    public final CompactHashMap mapRef;

    // Constructor receives the parent map and initializes field
    public MapValuesView(CompactHashMap map) {
        // The view keeps no values of its own; every call reads the parent map live.
        super();
        this.mapRef = map;
    }

    // Clears all elements from the parent map
    @Override
    public final void clear() {
        // Clearing the view empties the parent map itself.
        mapRef.clear();
    }

    // Returns an iterator over the values stored in the map
    @Override
    public final Iterator iterator() {
        CompactHashMap parent = mapRef;

        // Get the delegate map from the parent, if any
        Map tableRef = parent.getDelegate();

        // Once the parent has a delegate map, the values live there, so iteration must use it.
        if (tableRef != null) {
            // If a delegate exists, use its values' iterator
            return tableRef.values().iterator();
        } else {
            // If no delegate, iterate using the internal CompactHashMapIterator
            return new CompactHashMapIterator(parent, 2);
        }
    }

    // Returns the size of the values collection (same as map size)
    @Override
    public final int size() {
        // Equals the parent's entry count, so equal values stored under different keys are each
        // counted.
        return mapRef.size();
    }
}

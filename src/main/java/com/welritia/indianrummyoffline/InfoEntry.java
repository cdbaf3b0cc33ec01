/*
 * An immutable holder grouping an info object, a list of items, metadata and a name, all set once
 * by the constructor.
 */
package com.welritia.indianrummyoffline;

import java.util.Collections;
import java.util.List;

public final class InfoEntry {

    public final EntryInfo info;

    public final List items;

    public final EntryMeta meta;

    public final String name;

    public InfoEntry(EntryInfo info, List list, EntryMeta meta, String str) {
        // The list reference is stored as passed, so later changes the caller makes to that list
        // show through items.
        this.info = info;
        this.items = list;
        this.meta = meta;
        this.name = str;
    }

    public static final int FLAGS_NONE = 0;

    static {
        // Built for its side effects; the wrapped list is discarded.
        Collections.unmodifiableList((List) new ListProvider(11).items);
    }
}

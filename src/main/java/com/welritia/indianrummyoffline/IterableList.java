/*
 * Wraps a list so it can be used in a for-each loop; iteration goes straight to the wrapped list's
 * iterator.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterableList implements Iterable{
    public final List list;

    public IterableList(ArrayList list){
        this.list = list;
    }

    public final Iterator iterator() {
        return this.list.iterator();
    }
}

/*
 * Static helpers that drop the last element of an ArrayList, remove every element a predicate
 * accepts while iterating, and add all elements of any Iterable to a collection.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CollectionUtils extends CollectionBase {
    public static final void removeLastItem(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list skips the removal and reaches the throw below.
        if (!list.isEmpty()) {
            list.remove(LayoutDirectionUtils.lastIndex(list));
            return;
        }
        throw new NoSuchElementException("List is empty.");
    }

    /**
     * Removes through the iterator so the walk survives the change; it returns true only if
     * something was removed, so an empty iterable gives false.
     */
    public static final boolean removeAllMatching(Iterable iterable, ElementKey predicate) {
        Iterator iterator = iterable.iterator();
        boolean modified = false;
        while (iterator.hasNext()) {
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue()) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

    public static final void addAllItems(AbstractCollection collection, Iterable elements) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A Collection is added with one addAll call, and any other Iterable is added one element
        // at a time.
        if (elements instanceof Collection) {
            collection.addAll((Collection) elements);
            return;
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            collection.add(next);
        }
    }
}

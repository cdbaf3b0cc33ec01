/*
 * Read-only reversed view over another ImmutableList. It stores no elements and maps each index i
 * to size-1-i in the forward list, so reversing it again returns the original list.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList extends ImmutableList {
    public final transient ImmutableList forwardList;

    public ReversedList(ImmutableList list) {
        forwardList = list;
    }

    @Override
    public final boolean contains(Object obj) {
        return forwardList.contains(obj);
    }

    @Override
    public final Object get(int index) {
        ErrorLogger.checkElementIndex(index, size());
        // Example: with size 5, index 0 reads forward index 4 and index 4 reads forward index 0.
        return forwardList.get((size() - 1) - index);
    }

    @Override
    public final int indexOf(Object obj) {
        // The first match in reversed order is the last match going forward. For example,
        // reversing [a,b,a] gives forward lastIndexOf(a)=2, so the result is 3-1-2=0.
        int lastIndexOf = forwardList.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (size() - 1) - lastIndexOf;
        }

        return -1;
    }

    @Override
    public final boolean isPartialView() {
        return forwardList.isPartialView();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int indexOf = forwardList.indexOf(obj);
        if (indexOf >= 0) {
            return (size() - 1) - indexOf;
        }

        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableList reverse() {
        return forwardList;
    }

    @Override
    public final int size() {
        return forwardList.size();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        ErrorLogger.checkPositionIndexes(fromIndex, toIndex, size());
        // Bounds are mirrored and the slice is reversed. With size 5, subList(1,3) takes forward
        // subList(2,4), which is [f2,f3], and returns [f3,f2], matching reversed indexes 1 and 2.
        return forwardList.subList(size() - toIndex, size() - fromIndex).reverse();
    }
}

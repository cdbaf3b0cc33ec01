/*
 * Read-only list view over another ImmutableList2. Reads go straight to the backing list, so the
 * view shows any later changes to it. AbstractList's mutators are not overridden, so they throw.
 */
package com.welritia.indianrummyoffline;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements ImmutableList2, RandomAccess {
    public final ImmutableList2 backingList;

    public UnmodifiableStringList(ImmutableList2 backingList) {
        this.backingList = backingList;
    }

    /**
     * Writing through this view is not supported and always throws.
     */
    @Override
    public final void writeTo(CodedInput output) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        // Casts to String, so an element that is not a String throws ClassCastException; getRaw
        // returns elements without casting.
        return (String) this.backingList.get(i);
    }

    @Override
    public final Object getRaw(int i) {
        return this.backingList.getRaw(i);
    }

    @Override
    public final List getUnderlyingElements() {
        return this.backingList.getUnderlyingElements();
    }

    @Override
    public final ImmutableList2 getUnmodifiableView() {
        // Already unmodifiable, so it returns itself instead of wrapping again.
        return this;
    }

    @Override
    public final Iterator iterator() {
        return new StringIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new StringListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.backingList.size();
    }
}

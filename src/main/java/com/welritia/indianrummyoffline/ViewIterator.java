/*
 * Iterator that walks one of several sources, chosen by the kind code: 0 for the children of a
 * ViewGroup, 1 for byte[], 2 for int[], 3 for long[], 4 for short[], 5 for an ElementList, and any
 * other value for Object[]. The typed-array constructors set kind themselves and reject null,
 * while the (Object, int) constructor accepts any kind unchecked. hasNext and next share the
 * position cursor. Primitive elements come back wrapped as ByteValue, IntValue, UnsignedLong or
 * ShortValue, and remove works only for ViewGroup children.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ViewIterator implements Iterator, IteratorMarker {

    /**
     * The container being walked; its runtime type must match kind, or the casts in hasNext, next
     * and remove throw ClassCastException.
     */
    public final Object source;

    public ViewIterator(byte[] array) {
        this.kind = 1;
        NullChecks.checkNotNull(array, "array");
        this.source = array;
    }

    public ViewIterator(short[] array) {
        this.kind = 4;
        NullChecks.checkNotNull(array, "array");
        this.source = array;
    }

    public ViewIterator(int[] array) {
        this.kind = 2;
        NullChecks.checkNotNull(array, "array");
        this.source = array;
    }

    public ViewIterator(long[] array) {
        this.kind = 3;
        NullChecks.checkNotNull(array, "array");
        this.source = array;
    }

    /**
     * Index of the next element to return; it starts at 0 and moves back by one when remove
     * deletes a child or an Object[] read fails.
     */
    public int position;
    public final int kind;

    /**
     * Does no null check and no validation of i, so a negative kind or one of 6 or more falls into
     * the Object[] branches.
     */
    public ViewIterator(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    public ViewIterator(Object[] array) {
        this.kind = 6;
        NullChecks.checkNotNull(array, "array");
        this.source = array;
    }

    @Override
    public final boolean hasNext() {
        // The size is read fresh on every call, so children added to or removed from a ViewGroup
        // between calls are seen.
        int i = this.kind;
        boolean result = true;
        Object obj = this.source;
        switch (i) {
            case 0:
                if (this.position >= ((ViewGroup) obj).getChildCount()) {
                    result = false;
                }

                break;
            case 1:
                if (this.position >= ((byte[]) obj).length) {
                    result = false;
                }

                break;
            case 2:
                if (this.position >= ((int[]) obj).length) {
                    result = false;
                }

                break;
            case 3:
                if (this.position >= ((long[]) obj).length) {
                    result = false;
                }

                break;
            case 4:
                if (this.position >= ((short[]) obj).length) {
                    result = false;

                }
                break;
            case 5:
                if (this.position >= ((ElementList) obj).elementCount()) {
                    result = false;
                }

                break;
            default:
                if (this.position >= ((Object[]) obj).length) {
                    result = false;
                }

                break;
        }
        return result;
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Position advances before the lookup, so when getChildAt returns null past the
                // end the cursor has still moved; with 2 children, a third next call throws and
                // leaves position at 3.
                int childIndex = this.position;
                this.position = childIndex + 1;
                View childAt = ((ViewGroup) obj).getChildAt(childIndex);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                return childAt;
            case 1:
                int byteIndex = this.position;
                byte[] bytes = (byte[]) obj;
                // The bound is checked before position moves, so a failed call leaves the cursor
                // unchanged, and the exception message is the offending index.
                if (byteIndex >= bytes.length) {
                    throw new NoSuchElementException(String.valueOf(this.position));
                }
                this.position = byteIndex + 1;
                byte b = bytes[byteIndex];
                return new ByteValue(b);
            case 2:
                int intIndex = this.position;
                int[] ints = (int[]) obj;
                if (intIndex >= ints.length) {
                    throw new NoSuchElementException(String.valueOf(this.position));
                }
                this.position = intIndex + 1;
                int value = ints[intIndex];
                return new IntValue(value);
            case 3:
                int longIndex = this.position;
                long[] longs = (long[]) obj;
                if (longIndex >= longs.length) {
                    throw new NoSuchElementException(String.valueOf(this.position));
                }
                this.position = longIndex + 1;
                long j = longs[longIndex];
                return new UnsignedLong(j);
            case 4:
                int shortIndex = this.position;
                short[] shorts = (short[]) obj;
                if (shortIndex >= shorts.length) {
                    throw new NoSuchElementException(String.valueOf(this.position));
                }
                this.position = shortIndex + 1;
                short s = shorts[shortIndex];
                return new ShortValue(s);
            case 5:
                // Relies on hasNext for the bound check, then reads get(position) and increments
                // position afterwards.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return ((ElementList) obj).get(this.position++);
            default:
                // Position is bumped first and rolled back in the catch, so a failed read leaves
                // it unchanged; with length 3 and position 3, index 3 fails and position returns
                // to 3.
                try {
                    Object[] array = (Object[]) obj;
                    int arrayIndex = this.position;
                    this.position = arrayIndex + 1;
                    return array[arrayIndex];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Steps back one before removing the child at that index, so the next call to next
                // returns the child that slid into that slot; after next returned child 2,
                // position is 3, remove drops child 2, and next reads the new child 2.
                int i = this.position - 1;
                this.position = i;
                ((ViewGroup) this.source).removeViewAt(i);
                return;
            // Every array kind and the ElementList kind are read-only; only the ViewGroup kind
            // supports removal.
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

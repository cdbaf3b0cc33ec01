/*
 * Read-only Collection view over an int array, in which contains treats only cv3 objects as
 * possible members. Membership tests unwrap a cv3's OooOo00 value and scan the array linearly, and
 * every mutating method throws UnsupportedOperationException. Size, emptiness, hash and string
 * form come straight from the array. Iteration goes through ViewIterator and array conversion
 * through x9. The constructor stores the array itself, so later writes to it show through the
 * view.
 */
package com.welritia.indianrummyoffline;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayList implements Collection, DelegateMarker {
    /**
     * Backs every query; its length is the collection size.
     */
    public final int[] storage;

    @Override
    public Object[] toArray() {
        return x9.o00oO0o(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        ag1.OooOOo0(array, "array");
        return x9.o00oO0O(this, array);
    }

    public UIntArrayList(int[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object element) {
        // Anything other than a cv3, null included, is never contained.
        if (!(element instanceof cv3)) {
            return false;
        }
        int value = ((cv3) element).OooOo00;
        int[] storage = this.storage;
        ag1.OooOOo0(storage, "<this>");
        // Linear scan, O(n) per call. Duplicates in the array don't matter because the first match
        // returns.
        for (int item : storage) {
            if (value == item) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        ag1.OooOOo0(elements, "elements");
        Iterable iterable = (Iterable) elements;
        boolean b = true;
        // An empty argument makes containsAll true, even against an empty array.
        if (!((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (element instanceof cv3) {
                        int value = ((cv3) element).OooOo00;
                        int[] storage = this.storage;
                        ag1.OooOOo0(storage, "<this>");
                        boolean found = false;
                        for (int item : storage) {
                            if (value == item) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            continue;
                        }
                    }
                    // This is reached for a non-cv3 element or for a value not in the array, and a
                    // single miss ends the loop with false. Example: with storage {1, 2}, wrappers
                    // of 1 and 2 give true, but adding a wrapper of 3 gives false.
                    b = false;
                    break;
                } else {
                    break;
                }
            }
        }
        return b;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof UIntArrayList) && ag1.OooO0o(this.storage, ((UIntArrayList) other).storage);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the contents, so views over equal arrays hash alike even when the
        // arrays are different objects.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public boolean isEmpty() {
        // An empty array gives an empty collection; contains then returns false for every
        // argument.
        return this.storage.length == 0;
    }

    @Override
    public Iterator iterator() {
        return new ViewIterator(this.storage);
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return this.storage.length;
    }

    @Override
    public String toString() {
        // Example: storage {1, 2} prints UIntArray(storage=[1, 2]).
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}

/*
 * Static helpers for arrays, iterators and sets, most of which first pass their receiver to
 * NullChecks. They cover list conversion, search, range copies, filling, null filtering and adding
 * one element to a set copy. The copy helpers take a destination offset, then a source start and
 * an exclusive end, so each copies end minus start elements.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class ArrayUtilsKt extends ErrorLogger {
    public static final List toList(Object[] objArr) {
        NullChecks.checkParameter(objArr, "<this>");
        int length = objArr.length;
        // The size picks the result: 0 gives the shared EMPTY_LIST, 1 gives a single-element list
        // from listOf, and any larger array is copied into a new ArrayList.
        return length != 0 ? length != 1 ? toArrayList(objArr) : LayoutDirectionUtils.listOf(objArr[0]) : EmptyCollections.EMPTY_LIST;
    }

    public static final ArrayList toArrayList(Object[] objArr) {
        NullChecks.checkParameter(objArr, "<this>");
        return new ArrayList<>(new ArrayCollectionView(objArr, false));
    }

    public static final void addAllTo(HashSet hashSet, Object[] objArr) {
        for (Object obj : objArr) {
            hashSet.add(obj);
        }
    }

    public static final List asList2(Object[] objArr) {
        NullChecks.checkParameter(objArr, "<this>");
        // Arrays.asList returns a fixed-size list backed by the array, so set writes through to
        // objArr while add or remove throw UnsupportedOperationException.
        List list = Arrays.asList(objArr);
        NullChecks.checkExpressionValue(list, "asList(this)");
        return list;
    }

    public static final ValueSequence asSequence(Iterator it) {
        NullChecks.checkParameter(it, "<this>");
        // A plain Iterator can be walked only once, so the wrapping sequence goes through
        // constrainOnce.
        return constrainOnce(new SequenceWrapper(it, 3));
    }

    /**
     * Arguments are destination offset i, start i2 and exclusive end i3. For example, i2 = 2 and
     * i3 = 5 copies objArr[2..4] into objArr2[i..i+2]. System.arraycopy throws if either range
     * leaves its array or if i3 < i2.
     */
    public static final void copyInto(Object[] objArr, int i, Object[] objArr2, int i2, int i3) {
        NullChecks.checkParameter(objArr, "<this>");
        NullChecks.checkParameter(objArr2, "destination");
        System.arraycopy(objArr, i2, objArr2, i, i3 - i2);
    }

    public static final void copyIntoBytes(byte[] bArr, int i, int i2, byte[] bArr2, int i3) {
        NullChecks.checkParameter(bArr, "<this>");
        NullChecks.checkParameter(bArr2, "destination");
        System.arraycopy(bArr, i2, bArr2, i, i3 - i2);
    }

    public static final ValueSequence constrainOnce(ValueSequence sequence) {
        // An argument that is already a OnceSequence comes back unchanged, so repeated calls do
        // not nest wrappers.
        return !(sequence instanceof OnceSequence) ? new OnceSequence(sequence) : sequence;
    }

    public static final char single(char[] cArr) {
        NullChecks.checkParameter(cArr, "<this>");
        int length = cArr.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length != 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return cArr[0];
    }

    public static final int indexOf(Object[] objArr, Object obj) {
        NullChecks.checkParameter(objArr, "<this>");
        int i = 0;
        // null is matched with == because equals cannot be called on it; other values go through
        // NullChecks.areEqual. The first match wins, and -1 means no match.
        if (obj == null) {
            int length = objArr.length;
            while (i < length) {
                if (objArr[i] == null) {
                    return i;
                }
                i++;
            }
        } else {
            int length2 = objArr.length;
            while (i < length2) {
                if (NullChecks.areEqual(obj, objArr[i])) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    public static final Object first(Object[] objArr) {
        NullChecks.checkParameter(objArr, "<this>");
        if (objArr.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return objArr[0];
    }

    public static final Object getOrNull(int i, Object[] objArr) {
        NullChecks.checkParameter(objArr, "<this>");
        // An index that is negative or at least the length gives null instead of throwing; with
        // length 3, index 3 gives null.
        return (i < 0 || i > objArr.length - 1) ? null : objArr[i];
    }

    public static final byte[] copyOfRangeBytes(int i, byte[] bArr, int i2) {
        NullChecks.checkParameter(bArr, "<this>");
        int length = bArr.length;
        // Arrays.copyOfRange pads with zeros when toIndex passes the end, so that bound is checked
        // here. A negative fromIndex, or a fromIndex above toIndex, is still rejected by
        // copyOfRange itself.
        if (i2 > length) {
            throw new IndexOutOfBoundsException(StringBuildUtils.concatWithInts("toIndex (", i2, ") is greater than size (", length, ")."));
        }
        byte[] copyOfRange = Arrays.copyOfRange(bArr, i, i2);
        NullChecks.checkExpressionValue(copyOfRange, "copyOfRange(this, fromIndex, toIndex)");
        return copyOfRange;
    }

    public static void fillWith(Object[] objArr, CancelHandle cancelHandle) {
        int length = objArr.length;
        NullChecks.checkParameter(objArr, "<this>");
        Arrays.fill(objArr, 0, length, cancelHandle);
    }

    public static final ArrayList filterNotNull(Object[] objArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static final boolean contains(Object[] objArr, Object obj) {
        NullChecks.checkParameter(objArr, "<this>");
        return indexOf(objArr, obj) >= 0;
    }

    public static final LinkedHashSet plus(Set set, Serializable serializable) {
        NullChecks.checkParameter(set, "<this>");
        // The copy keeps the set's iteration order and adds the new element last; if the element
        // is already present, the size stays the same.
        LinkedHashSet linkedHashSet = new LinkedHashSet(GameSession.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(serializable);
        return linkedHashSet;
    }
}

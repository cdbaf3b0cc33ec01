/*
 * Holds a fixed set of objects both as a packed elements array, used for copying and the cached
 * list view, and as a linearly probed hash table used by contains. The caller supplies both
 * arrays, the precomputed hash code, the probe mask and the size, and nothing is recomputed or
 * checked here.
 */
package com.welritia.indianrummyoffline;

public final class RegularImmutableSet extends hb1 {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Its table has length zero, so contains returns false without probing.
     */
    public static final RegularImmutableSet EMPTY =
            new RegularImmutableSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public final transient Object[] elements;
    public final transient int hashCode;

    /**
     * hash table of the elements, probed linearly
     */
    public final transient Object[] table;

    /**
     * mask applied to probe indexes into the table
     */
    public final transient int mask;

    /**
     * the number of elements contained
     */
    public final transient int size;

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override public int size() {
        return size;
    }

    @Override public final Object[] OooO0Oo() {
        return elements;
    }

    @Override public final int OooO0o() {
        return 0;
    }

    @Override public final int OooO0o0() {
        return size;
    }

    /**
     * dst must hold at least size entries; the return value is the index just past the copied
     * elements.
     */
    @Override public final int OooO0OO(Object[] dst) {
        System.arraycopy(elements, 0, dst, 0, size);
        return 0 + size;
    }

    @Override public boolean contains(Object target) {
        if (target != null && table.length != 0) {
            // Probing starts at bh2.OooOoo(target) masked into the table and steps one slot at a
            // time, wrapping through the mask; with mask 7 and a start of 13, slots 5, 6, 7 and 0
            // are tried in turn. It stops only at a match or a null slot, so the table needs at
            // least one null entry.
            for (int i = bh2.OooOoo(target); true; i++) {
                i &= mask;
                Object candidate = table[i];

                if (candidate == null) {
                    return false;
                } else if (candidate.equals(target)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override public final fx3 OooOO0_2() {
        // the list view is created once and cached
        ua1 list = OooOo0;
        if (list == null) {
            list = createAsList();
            OooOo0 = list;
        }
        return list.listIterator(0);
    }

    @Override public int hashCode() {
        return hashCode;
    }

    @Override public final boolean OooO0oo() {
        return false;
    }

    public final ua1 createAsList() {
        return ua1.OooOO0O(size, elements);
    }
}

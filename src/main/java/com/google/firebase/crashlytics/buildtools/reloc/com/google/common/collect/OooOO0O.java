/*
 * IntFunction that turns an index into an element of a captured indexed structure. Cases 0, 2, 3
 * and the default call the structure's own getEntry or get with the index. Case 1 passes the
 * entry-set view and the index to a static CompactHashMap helper. The index is passed on
 * unchecked, so bounds handling rests with those callees.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.IntFunction;

public final class OooOO0O implements IntFunction {
    // Selects which of the merged lambda bodies apply() executes.
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOO0O(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override
    public final Object apply(int index) {
        int kind = this.OooO00o;
        Object obj = this.OooO0O0;
        switch (kind) {
            case 0:
                return ((ArrayTable.ArrayMap) obj).getEntry(index);
            case 1:
                return CompactHashMap.EntrySetView.OooO0OO((CompactHashMap.EntrySetView) obj, index);
            case 2:
                return ((ImmutableSet.Indexed) obj).get(index);
            case 3:
                return ((ImmutableSortedMap$1_1EntrySet$1) obj).get(index);
            default:
                return ((IndexedImmutableSet) obj).get(index);
        }
    }
}

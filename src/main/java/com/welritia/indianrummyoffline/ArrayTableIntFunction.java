/*
 * Wraps a table as an IntFunction. A mode fixed at construction picks which of two static table
 * lookups apply(int) passes the index to.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ArrayTable;

import java.util.function.IntFunction;

public final class ArrayTableIntFunction implements IntFunction {
    public final int mode;
    public final ArrayTable table;

    public ArrayTableIntFunction(ArrayTable arrayTable, int i) {
        this.mode = i;
        this.table = arrayTable;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int index) {
        // Mode 0 selects the first lookup, and every other mode value falls through to the second.
        switch (this.mode) {
            case 0:
                return ArrayTable.OooO00o(this.table, index);
            default:
                return ArrayTable.OooO0O0(this.table, index);
        }
    }
}

/*
 * Merges two tables using a captured BinaryOperator. Selector 0 passes two
 * ImmutableTable.CollectorState values to an ImmutableTable helper, and any other value passes two
 * Table values to a Tables helper, each together with that operator.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BinaryOperator;

public final class oo000o implements BinaryOperator {
    public final int OooO00o;
    public final BinaryOperator OooO0O0;

    public oo000o(BinaryOperator binaryOperator, int i) {
        this.OooO00o = i;
        this.OooO0O0 = binaryOperator;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.OooO00o) {
            case 0:
                return ImmutableTable.OooO0O0(this.OooO0O0, (ImmutableTable.CollectorState) obj, (ImmutableTable.CollectorState) obj2);
            default:
                return Tables.OooO0O0(this.OooO0O0, (Table) obj, (Table) obj2);
        }
    }
}

/*
 * Holds three Functions and a BinaryOperator and, as a BiConsumer, passes all four with its two
 * arguments to a table helper. Selector 0 uses ImmutableTable with an
 * ImmutableTable.CollectorState, and any other value uses Tables with a Table.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class o00Ooo implements BiConsumer {
    public final int OooO00o;
    public final Function OooO0O0;
    public final Function OooO0OO;
    public final Function OooO0Oo;
    public final BinaryOperator OooO0o0;

    public o00Ooo(Function function, Function function2, Function function3, BinaryOperator binaryOperator, int i) {
        this.OooO00o = i;
        this.OooO0O0 = function;
        this.OooO0OO = function2;
        this.OooO0Oo = function3;
        // The captures are forwarded in constructor order, so swapping two Functions at
        // construction would silently swap their roles in the helper.
        this.OooO0o0 = binaryOperator;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.OooO00o) {
            case 0:
                ImmutableTable.OooO0o(this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0, (ImmutableTable.CollectorState) obj, obj2);
                return;
            default:
                Tables.OooO0OO(this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0, (Table) obj, obj2);
                return;
        }
    }
}

/*
 * Turns a stored binary long operator and a fixed long into a LongUnaryOperator. Each applyAsLong
 * call hands the operator, the stored value and the argument to one of two static AtomicLongMap
 * helpers, chosen by kind.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.AtomicLongMap;

import java.util.function.LongBinaryOperator;
import java.util.function.LongUnaryOperator;

public final class AccumulatingLongOperator implements LongUnaryOperator {
    public final int kind;
    public final LongBinaryOperator operator;
    public final long value;

    public AccumulatingLongOperator(LongBinaryOperator longBinaryOperator, long j, int i) {
        this.kind = i;
        this.operator = longBinaryOperator;
        this.value = j;
    }

    @Override // java.util.function.LongUnaryOperator
    public final long applyAsLong(long j) {
        // Only kind 0 selects OooO0o0; every other kind, negative ones included, goes to OooO0Oo.
        switch (this.kind) {
            case 0:
                return AtomicLongMap.OooO0o0(this.operator, this.value, j);
            default:
                return AtomicLongMap.OooO0Oo(this.operator, this.value, j);
        }
    }
}

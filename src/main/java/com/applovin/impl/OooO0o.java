/*
 * Comparator offering ten orderings chosen by the constructor's number. Each case casts both
 * arguments to one type and returns the result of a static compare helper.
 */
package com.applovin.impl;

import java.util.Comparator;

public final class OooO0o implements Comparator {
    public final int OooOo00;

    public OooO0o(int i) {
        this.OooOo00 = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Ids 1 and 2 both compare ik.b, and ids 7 and 8 both compare Integers, through different
        // methods. Any id above 8 compares oq values through nq.
        switch (this.OooOo00) {
            case 0:
                return as.OooO00o((wr) first, (wr) second);
            case 1:
                return ik.OooO0O0((ik.b) first, (ik.b) second);
            case 2:
                return ik.OooO00o((ik.b) first, (ik.b) second);
            case 3:
                return xr.b.OooO00o((xr.b) first, (xr.b) second);
            case 4:
                return z2.a.OooO00o((z2.a) first, (z2.a) second);
            case 5:
                return f2.OooO00o((e9) first, (e9) second);
            case 6:
                return jk.b.OooO00o((jk.b) first, (jk.b) second);
            case 7:
                return l6.OooO00o((Integer) first, (Integer) second);
            case 8:
                return l6.OooO0O0((Integer) first, (Integer) second);
            default:
                return nq.OooO00o((oq) first, (oq) second);
        }
    }
}

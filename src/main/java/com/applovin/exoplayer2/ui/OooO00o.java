/*
 * Comparator whose ordering is fixed at construction: 0 uses f.c.OooO0O0, any other value
 * f.c.OooO00o; both arguments are cast to f.c.
 */
package com.applovin.exoplayer2.ui;

import java.util.Comparator;

public final class OooO00o implements Comparator {
    public final int OooOo00;

    public OooO00o(int i) {
        this.OooOo00 = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.OooOo00) {
            case 0:
                return f.c.OooO0O0((f.c) first, (f.c) second);
            default:
                return f.c.OooO00o((f.c) first, (f.c) second);
        }
    }
}

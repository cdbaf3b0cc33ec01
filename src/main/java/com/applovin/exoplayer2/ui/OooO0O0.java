/*
 * Predicate whose test is fixed at construction: 0 calls h.OooO00o, any other value h.OooO0O0,
 * passing the object unchanged.
 */
package com.applovin.exoplayer2.ui;

import com.applovin.exoplayer2.common.base.Predicate;

public final class OooO0O0 implements Predicate {
    public final int OooOo00;

    public OooO0O0(int i) {
        this.OooOo00 = i;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.OooOo00) {
            case 0:
                return h.OooO00o(obj);
            default:
                return h.OooO0O0(obj);
        }
    }
}

/*
 * Holds only an int, passed with the value to b8.OooO0OO for gc.a and to w5.OooO00o for accept.
 */
package com.applovin.impl;

public final class OooOOOO implements gc.a, q4 {
    public final int OooOo00;

    public OooOOOO(int i) {
        this.OooOo00 = i;
    }

    @Override
    public final void a(Object value) {
        b8.OooO0OO(this.OooOo00, (qh.c) value);
    }

    @Override
    public final void accept(Object value) {
        w5.OooO00o(this.OooOo00, (z6.a) value);
    }
}

/*
 * Callback for one b8 under two interfaces. A d8.e update always goes to b8.OooOOO whatever the
 * case id; a gc.a value goes to OooO00o for id 1 and to OooOOo0 otherwise.
 */
package com.applovin.impl;

public final class OooOOO implements d8.f, gc.a {
    public final int OooOo00;
    public final b8 OooOo0;

    public OooOOO(b8 b, int i) {
        this.OooOo00 = i;
        this.OooOo0 = b;
    }

    @Override
    public final void a(d8.e update) {
        b8.OooOOO(this.OooOo0, update);
    }

    @Override
    public final void a(Object value) {
        int caseId = this.OooOo00;
        b8 b = this.OooOo0;
        switch (caseId) {
            case 1:
                b8.OooO00o(b, (qh.c) value);
                return;
            default:
                b8.OooOOo0(b, (qh.c) value);
                return;
        }
    }
}

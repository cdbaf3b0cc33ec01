/*
 * Stateless callback holding only a case number and implementing seven interfaces. a(), the
 * five-int a and accept ignore the number, while a_5, apply, a(Object) and a(Bundle) switch on it.
 * a(Bundle) rebuilds an o2 from a Bundle through a per-type factory method.
 */
package com.applovin.impl;

import android.os.Bundle;

import com.welritia.indianrummyoffline.Mapper;

public final class OooOo00 implements gc.a, q4, md.g, o2.a, a7.b, Mapper, wa.a {
    public final int OooOo00;

    public OooOo00(int i) {
        this.OooOo00 = i;
    }

    @Override
    public final void a() {
        a7.b.OooO00o();
    }

    @Override
    public final int a_5(Object value) {
        // Id 2 uses md.OooO00o; every other id uses md.OooO0Oo.
        switch (this.OooOo00) {
            case 2:
                return md.OooO00o((jd) value);
            default:
                return md.OooO0Oo((jd) value);
        }
    }

    @Override
    public final boolean a(int i, int i1, int i2, int i3, int i4) {
        return nf.OooO0O0(i, i1, i2, i3, i4);
    }

    @Override
    public final void accept(Object value) {
        bj.OooO00o((bj.c) value);
    }

    @Override
    public final Object apply(Object value) {
        // Ids 10 to 15 each pick an fe method; any other id uses oe.OooO00o.
        switch (this.OooOo00) {
            case 10:
                return fe.OooO0O0((tl) value);
            case 11:
                return fe.OooO0oo((tl) value);
            case 12:
                return fe.OooO0OO((tl) value);
            case 13:
                return fe.OooO0oO((tl) value);
            case 14:
                return fe.OooO0o0((tl) value);
            case 15:
                return fe.OooO0Oo((tl) value);
            default:
                return oe.OooO00o((tl) value);
        }
    }

    @Override
    public final void a(Object value) {
        // Id 0 passes the value to b8.OooOO0; any other id calls b() on the qh.c itself.
        switch (this.OooOo00) {
            case 0:
                b8.OooOO0((qh.c) value);
                return;
            default:
                ((qh.c) value).b();
                return;
        }
    }

    @Override
    public final o2 a(Bundle bundle) {
        // Only id 26 uses a constructor, new nh(bundle); the other listed ids call static
        // factories. Unlisted ids, such as 25 and 27, fall to ph.OooO00o. Example: id 18 returns
        // fo.b.OooO00o(bundle).
        switch (this.OooOo00) {
            case 4:
                return a5.OooO00o(bundle);
            case 7:
                return cl.OooO0O0(bundle);
            case 8:
                return co.OooO0O0(bundle);
            case 9:
                return e9.OooO00o(bundle);
            case 16:
                return fh.OooO0O0(bundle);
            case 17:
                return fo.OooO00o(bundle);
            case 18:
                return fo.b.OooO00o(bundle);
            case 19:
                return fo.d.OooO00o(bundle);
            case 20:
                return ki.OooO00o(bundle);
            case 21:
                return l1.OooO00o(bundle);
            case 22:
                return l6.d.OooO0O0(bundle);
            case 23:
                return l6.f.OooO00o(bundle);
            case 24:
                return ma.OooO0O0(bundle);
            case 26:
                return new nh(bundle);
            case 28:
                return oo.OooO00o(bundle);
            default:
                return ph.OooO00o(bundle);
        }
    }
}

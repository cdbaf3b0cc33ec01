/*
 * Implements many single-method callback interfaces at once, each forwarding to one method with
 * the stored target cast to the type that method needs. Most methods ignore OooOo00; only the
 * three-argument a, apply and a(yg) switch on it. Construct it with a target matching the
 * interface that will be invoked, since a mismatched type fails with ClassCastException only when
 * the method runs.
 */
package com.applovin.impl;

import android.view.Display;
import android.view.View;

import com.welritia.indianrummyoffline.Mapper;

public final class OooO00o implements yg.a, gc.a, gc.b, md.g, q4, Mapper, zh.a, fi.b, h4.b, j2.c, i2.d, ub.a, vq.b.a, ve.a {
    public final int OooOo00;
    /**
     * The shared target; its real type depends on the method called, for example e9 for a_5, Long
     * for a_7 and vq for a(Display).
     */
    public final Object OooOo0;

    @Override
    public final int a_5(Object value) {
        return md.OooO0OO((e9) this.OooOo0, (jd) value);
    }

    @Override
    public final long a(long value) {
        return ((z8) this.OooOo0).a(value);
    }

    @Override
    public final zh a() {
        return bi.b.OooO00o((n8) this.OooOo0);
    }

    @Override
    public final Object a_6() {
        return ub.d.OooO00o((ub.a) this.OooOo0);
    }

    @Override
    public final Object a_7(Object value) {
        // The stored Long is passed first and the incoming value second.
        return xe.OooO0O0((Long) this.OooOo0, (Long) value);
    }

    @Override
    public final void a(Display display) {
        vq.OooO00o((vq) this.OooOo0, display);
    }

    @Override
    public final void a(View view) {
        o9.OooO0o0((o9) this.OooOo0, view);
    }

    @Override
    public final void a(h4.a event) {
        h4.OooO0Oo((h4) this.OooOo0, event);
    }

    @Override
    public final void a(Object value) {
        b8.OooO0O0((ud) this.OooOo0, (qh.c) value);
    }

    @Override
    public final void a(Object value, a9 details) {
        b8.OooOo0O((qh) this.OooOo0, (qh.c) value, details);
    }

    @Override
    public final void a(boolean flag, Object first, Object second) {
        int caseId = this.OooOo00;
        Object target = this.OooOo0;
        // Case 9 treats the target as a Runnable; every other id treats it as fi.a.
        switch (caseId) {
            case 9:
                fi.OooO0OO((Runnable) target, flag, first, second);
                return;
            default:
                fi.OooO0O0((fi.a) target, flag, first, second);
                return;
        }
    }

    /**
     * Takes the target first and the case id second.
     */
    public OooO00o(Object target, int i) {
        this.OooOo00 = i;
        this.OooOo0 = target;
    }

    @Override
    public final void accept(Object value) {
        w5.OooO0O0((Exception) this.OooOo0, (z6.a) value);
    }

    @Override
    public final Object apply(Object value) {
        // Only id 5 routes to aq; all other ids route to fe.
        switch (this.OooOo00) {
            case 5:
                return aq.OooOoo0((aq) this.OooOo0, (tl) value);
            default:
                return fe.OooO0o((fe) this.OooOo0, (tl) value);
        }
    }

    @Override
    public final void a(yg source) {
        int caseId = this.OooOo00;
        Object target = this.OooOo0;
        // Case 0 calls an instance method on a3 with the source cast to a3.c; case 7 goes to ek
        // and any other id to h8, both with the source cast to sl.
        switch (caseId) {
            case 0:
                ((a3) target).a((a3.c) source);
                return;
            case 7:
                ek.OooO00o((ek) target, (sl) source);
                return;
            default:
                h8.OooO00o((h8) target, (sl) source);
                return;
        }
    }
}

/*
 * Defers one call on a single stored target until run: the kind chooses which of twenty-three
 * branches to take, and each branch casts the target to the type it expects. Kinds 0 to 21 each
 * have their own branch, and any other kind falls to the last one.
 */
package com.applovin.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodec;

/* Runs one of several single-target actions, chosen by the kind index. */
public final class o00O0O implements Runnable {
    /**
     * Selects the branch in run; if the kind does not match the target's real type, the cast
     * throws ClassCastException when run executes, not at construction.
     */
    public final int OooOo00;
    public final Object OooOo0;

    public o00O0O(Object target, int kind) {
        this.OooOo00 = kind;
        this.OooOo0 = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.OooOo00;
        Object target = this.OooOo0;
        switch (kind) {
            case 0:
                fm.c.OooO00o((fm.c) target);
                break;
            case 1:
                il.c.OooO00o((il) target);
                break;
            case 2:
                o9.e.OooO00o((o9.e) target);
                break;
            case 3:
                wm.b.a.OooO00o((wm.b.a) target);
                break;
            case 4:
                x5.f.OooO0OO((x5.f) target);
                break;
            case 5:
                x5.h.OooO00o((w5) target);
                break;
            case 6:
                bm.OooO0O0((bm) target);
                break;
            case 7:
                ca.OooO00o((ca) target);
                break;
            // Kinds 8, 15 and 20 call notifyDataSetChanged directly on the target instead of going
            // through a static helper.
            case 8:
                ((dc) target).notifyDataSetChanged();
                break;
            case 9:
                e5.OooO00o((Context) target);
                break;
            // Starts the stored MediaCodec; start throws IllegalStateException if the codec is not
            // in the configured state.
            case 10:
                ((MediaCodec) target).start();
                break;
            case 11:
                hl.OooO00o((hl) target);
                break;
            case 12:
                o9.OooO0o((o9) target);
                break;
            case 13:
                r0.OooOO0o((r0) target);
                break;
            case 14:
                rk.OooO0O0((rk) target);
                break;
            case 15:
                ((se) target).notifyDataSetChanged();
                break;
            case 16:
                u0.OooO00o((u0) target);
                break;
            case 17:
                ((o) target).b();
                break;
            // commit writes the preferences synchronously on whichever thread runs this, and its
            // boolean result is discarded.
            case 18:
                ((SharedPreferences.Editor) target).commit();
                break;
            case 19:
                vm.OooO0O0((vm) target);
                break;
            case 20:
                ((w4) target).notifyDataSetChanged();
                break;
            case 21:
                wm.OooO0O0((wm) target);
                break;
            default:
                xm.OooO0O0((xm) target);
                break;
        }
    }
}

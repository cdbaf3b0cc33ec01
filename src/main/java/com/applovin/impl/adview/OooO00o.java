package com.applovin.impl.adview;

import android.view.View;

/* Forwards clicks to one of two handlers on the owner, chosen by the kind index. */
public final class OooO00o implements View.OnClickListener {
    public final int OooOo00;
    public final f OooOo0;

    public OooO00o(f owner, int kind) {
        this.OooOo00 = kind;
        this.OooOo0 = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 reaches OooO0OO. Every other value, negatives included, calls OooO0O0 with
        // the same view.
        int kind = this.OooOo00;
        f owner = this.OooOo0;
        switch (kind) {
            case 0:
                f.OooO0OO(owner, view);
                break;
            default:
                f.OooO0O0(owner, view);
                break;
        }
    }
}

/*
 * Wraps a _1OptionalState as a Consumer, so each accepted element is passed to its set method.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.Consumer;

public final class o000OOo implements Consumer {
    public final int OooO00o;
    public final _1OptionalState OooO0O0;

    public o000OOo(_1OptionalState iOptionalState, int i) {
        this.OooO00o = i;
        this.OooO0O0 = iOptionalState;
    }

    @Override
    public final void accept(Object obj) {
        // Every selector value reaches the same set call on the captured state.
        switch (this.OooO00o) {
            case 0:
                this.OooO0O0.set(obj);
                return;
            default:
                this.OooO0O0.set(obj);
                return;
        }
    }
}

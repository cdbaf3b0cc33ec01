/*
 * Runs one of three deferred calls as a Runnable, chosen by the case number fixed at construction.
 * Cases 0 and 1 pass a Provider to a ComponentRuntime helper, together with an OptionalProvider or
 * a LazySet. Any other number hands a map entry and an Event to EventBus.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class OooO00o implements Runnable {
    // Selects which of the merged lambda bodies run() executes.
    public final int OooOo00;
    public final Object OooOo0;
    public final Object OooOo0O;

    /**
     * The target is stored in OooOo0O and the argument in OooOo0, and run() reads them back under
     * the same pairing, so only the order at the call site matters.
     */
    public OooO00o(int i, Object target, Object argument) {
        this.OooOo00 = i;
        this.OooOo0O = target;
        this.OooOo0 = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooOo00;
        Object argument = this.OooOo0;
        Object target = this.OooOo0O;
        switch (i) {
            case 0:
                ComponentRuntime.OooO0Oo((OptionalProvider) target, (Provider) argument);
                return;
            case 1:
                ComponentRuntime.OooO0OO((LazySet) target, (Provider) argument);
                return;
            default:
                EventBus.OooO00o((Map.Entry) target, (Event) argument);
                return;
        }
    }
}

/*
 * Handles a back event for an owner object, with mode choosing between two behaviours. Both modes
 * search the owner's callback list from its end for the most recently added entry whose
 * isDispatching flag is set. Mode 0 calls the owner's OooO0O0 if a current entry is already
 * stored, then stores the found entry as the current one. Any other mode returns at once when a
 * current entry exists; otherwise it runs the same search but keeps no result.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.ListIterator;

public final class BackPressedHandler extends AbstractLambda implements ElementKey {
    public final int mode;
    public final androidx.activity.OooO00o owner;

    public BackPressedHandler(androidx.activity.OooO00o owner, int i) {
        super(1);
        this.mode = i;
        this.owner = owner;
    }

    @Override // com.welritia.indianrummyoffline.ElementKey
    public final Object invoke(Object obj) {
        int i = this.mode;
        // The typed overload does all the work. Both switch branches return Unit, so mode has no
        // effect on the returned value.
        invoke((BackEvent) obj);
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public final void invoke(BackEvent backEvent) {
        Object obj = null;
        int i = this.mode;
        androidx.activity.OooO00o owner2 = this.owner;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                CallbackList callbackList = owner2.OooO0O0;
                callbackList.getClass();
                // Search from the end for the most recently added dispatching entry.
                ListIterator listIterator = callbackList.listIterator(callbackList.size);
                while (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    if (((FragmentListenerHolder) previous).isDispatching) {
                        obj = previous;
                        break;
                    }
                }
                FragmentListenerHolder fragmentListenerHolder = (FragmentListenerHolder) obj;
                // OooO0O0 runs while the old entry is still stored, before the next line replaces
                // it.
                if (owner2.OooO0OO != null) {
                    owner2.OooO0O0();
                }
                // When no entry is dispatching, the search leaves obj null, so null is stored and
                // no current entry remains.
                owner2.OooO0OO = fragmentListenerHolder;
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                if (owner2.OooO0OO != null) {
                    return;
                }
                CallbackList callbackList2 = owner2.OooO0O0;
                callbackList2.getClass();
                ListIterator listIterator2 = callbackList2.listIterator(callbackList2.size);
                while (listIterator2.hasPrevious()) {
                    Object previous = listIterator2.previous();
                    if (((FragmentListenerHolder) previous).isDispatching) {
                        obj = previous;
                        break;
                    }
                }
                FragmentListenerHolder fragmentListenerHolder2 = (FragmentListenerHolder) obj;
                return;
        }
    }
}

/*
 * Lets one class act as an Android back-invoked callback for either a Kotlin Function0 or a
 * Runnable, chosen by the kind passed in.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    /**
     * The target's type is not checked here; a mismatch between kind and target shows up only when
     * back is invoked, as a ClassCastException.
     */
    public BackInvokedCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 0 treats target as a Function0 and requires it non-null; every other kind casts target to
     * Runnable.
     */
    public final void onBackInvoked() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function0 supplier3 = (Function0) obj;
                // A null Function0 fails at this check, which names the $onBackInvoked parameter,
                // before anything is invoked.
                Intrinsics.checkNotNullParameter(supplier3, "$onBackInvoked");
                supplier3.invoke();
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}

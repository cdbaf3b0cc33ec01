/*
 * Gives a Bundle of saved state from one of three kinds of target. Kind 0 uses
 * StateHolder.saveState, kind 1 the static OooO0o, and any other kind calls OoooO on the target.
 * The target must have the type that matches its kind, or the cast fails.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;

public final class SavedStateSupplier implements BundleProvider {
    public final int kind;
    public final Object target;

    public SavedStateSupplier(Object backgroundHandlerThread, int kind) {

        this.kind = kind;
        this.target = backgroundHandlerThread;
    }

    @Override
    public final Bundle getBundle() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:

                return StateHolder.saveState((StateHolder) obj);
            case 1:
                return androidx.fragment.app.Oooo000.OooO0o((androidx.fragment.app.Oooo000) obj);
            default:
                return ((androidx.fragment.app.o00O0O) obj).OoooO();
        }
    }
}

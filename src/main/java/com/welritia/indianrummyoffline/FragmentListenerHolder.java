/*
 * Holds a fragment manager and a copy-on-write callback list, which can be iterated while entries
 * change, plus a settable factory and a dispatching flag.
 */
package com.welritia.indianrummyoffline;

import androidx.fragment.app.o00O0O;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentListenerHolder {

    public final o00O0O fragmentManager;
    public final CopyOnWriteArrayList callbacks;
    public Function0 factory;
    public boolean isDispatching;

    public FragmentListenerHolder(o00O0O fragmentManager) {
        this.fragmentManager = fragmentManager;
        callbacks = new CopyOnWriteArrayList();
    }
}

/*
 * Wraps one stored object as a Firebase component factory, with a fixed index choosing which
 * static Component routine builds the instance. The container passed to create goes to that
 * routine unchanged, along with the stored object.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentDispatcher implements ComponentFactory {

    public final int index;

    public final Object target;

    public ComponentDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int i = this.index;
        Object obj = this.target;
        // Indexes 0 to 3 each pick their own routine; any other value, including a negative one,
        // falls through to the default routine.
        switch (i) {
            case 0:
                return Component.OooO0Oo(obj, componentContainer);
            case 1:
                return Component.OooO00o(obj, componentContainer);
            case 2:
                return Component.OooO0O0(obj, componentContainer);
            case 3:
                return Component.OooO0o0(obj, componentContainer);
            default:
                return Component.OooO0OO(obj, componentContainer);
        }
    }
}

/*
 * Supplies a value on demand from a Firebase component registrar. An integer kind, fixed at
 * construction, picks one of two ComponentRuntime factory calls each time get runs.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar componentRegistrar, int i) {
        this.kind = i;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ComponentRegistrar componentRegistrar = this.registrar;
        // Kind 0 selects the ComponentRuntime call; every other kind, including negatives, falls
        // through to the Builder call.
        switch (i) {
            case 0:
                return ComponentRuntime.OooO0O0(componentRegistrar);
            default:
                return ComponentRuntime.Builder.OooO00o(componentRegistrar);
        }
    }
}

/*
 * Creates a Firebase component for a ComponentContainer by passing the stored name and argument to
 * one of two static helpers, chosen by kind.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class FirebaseComponentFactory implements ComponentFactory {

    public final int kind;

    public final String name;

    public final Object argument;

    public FirebaseComponentFactory(String name,Object argument,int kind) {
        this.kind = kind;
        this.name = name;
        this.argument = argument;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kind 0 casts argument to a VersionExtractor, and any other kind casts it to a Component.
        // A mismatched argument therefore fails with ClassCastException when create runs, not at
        // construction.
        switch (this.kind) {
            case 0:
                return LibraryVersionComponent.OooO00o(this.name,(LibraryVersionComponent.VersionExtractor)this.argument, container);
            default:
                return ComponentMonitor.OooO00o(this.name,(Component) this.argument, container);
        }
    }
}

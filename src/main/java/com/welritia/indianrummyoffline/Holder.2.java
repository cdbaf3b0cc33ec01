/*
 * Wraps one InnerComponent in a public final field.
 */
package com.welritia.indianrummyoffline;

public final class Holder {
    public final InnerComponent inner;
    
    public Holder(InnerComponent paramMarker) {
        inner = paramMarker;
    }
}

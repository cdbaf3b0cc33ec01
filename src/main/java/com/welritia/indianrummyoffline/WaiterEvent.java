/*
 * An immutable wrapper around one ItemEventListener; toString prints it inside a WaiterEB(...)
 * label.
 */
package com.welritia.indianrummyoffline;

public final class WaiterEvent {
    public final ItemEventListener payload;

    public WaiterEvent(ItemEventListener payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.payload + ")";
    }
}

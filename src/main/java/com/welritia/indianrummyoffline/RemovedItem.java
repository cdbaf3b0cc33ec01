/*
 * Wraps a removed waiter node; toString prints it as Removed[ followed by the node's text and ].
 */
package com.welritia.indianrummyoffline;

public final class RemovedItem {
    public final WaiterNode item;

    public RemovedItem(WaiterNode item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return "Removed[" + this.item + ']';
    }
}

/*
 * Runs one of two actions, chosen by kind, when an ActionChain dispatches to it, and then detaches
 * itself from that chain. With kind 0, owner is a ChainedRequest and target an EventQueue, and the
 * chain is removed from the list stored under the request's key. With any other kind, target is
 * another ActionChain that is told to proceed.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;

public final class DeferredAction2 extends Action2 {
    // Selects how dispatch() treats the stored objects.
    public final int kind;
    public final Object owner;
    public final Object target;

    public DeferredAction2(int i, Object obj, Object obj2) {
        super();
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void dispatch(ActionChain chain) {
        switch (this.kind) {
            case 0:
                ((ArrayList) ((EventQueue) this.target).getOrDefault(((ChainedRequest) this.owner).key, null)).remove(chain);
                chain.removeListener(this);
                break;
            default:
                ((ActionChain) this.target).proceed();
                chain.removeListener(this);
                break;
        }
    }
}

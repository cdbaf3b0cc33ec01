/*
 * Performs a conditional swap of an Item's next reference that depends on a deferred's state.
 * tryCancel lets the step go on only while that state is still the exact object captured at
 * construction. complete then swings the link from this node to head when the decision object is
 * null, or to oldNext otherwise. After a swing to head, head.completeAdd receives oldNext, which
 * must be set by then.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CompletionNode extends NodeBase {
    public final Object expected;
    public final Item head;
    public Item oldNext;
    public final CompletableDeferredBase state;

    public CompletionNode(Item item, CompletableDeferredBase completableDeferredBase, Object obj) {
        this.state = completableDeferredBase;
        this.expected = obj;
        this.head = item;
    }

    @Override // com.welritia.indianrummyoffline.NodeBase
    public final void complete(Object obj, Object obj2) {
        Item item = (Item) obj;
        boolean z = obj2 == null;
        Item item2 = this.head;
        Item item3 = z ? item2 : this.oldNext;
        if (item3 != null) {
            boolean z2 = true;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Item.nextUpdater;
            while (true) {
                // Retries until this node is replaced in item's next field. It stops early if
                // another thread has already replaced the node; z2 then becomes false and the
                // completeAdd follow-up is skipped.
                if (atomicReferenceFieldUpdater.compareAndSet(item, this, item3)) {
                    break;
                }
                if (atomicReferenceFieldUpdater.get(item) != this) {
                    z2 = false;
                    break;
                }
            }
            if (z2 && z) {
                Item item4 = this.oldNext;
                Preconditions.checkNotNull(item4);
                item2.completeAdd(item4);
            }
        }
    }

    @Override // com.welritia.indianrummyoffline.NodeBase
    public final CancelHandle tryCancel(Object obj) {
        boolean z;
        Item item = (Item) obj;
        // The comparison is by identity: null is returned only when the state is the very object
        // captured as expected, otherwise SentinelValue.CONDITION_FALSE.
        if (this.state.getState() == this.expected) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return null;
        }
        return SentinelValue.CONDITION_FALSE;
    }
}

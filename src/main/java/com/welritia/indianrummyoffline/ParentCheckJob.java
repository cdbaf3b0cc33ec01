/*
 * A job created as a child of a given coroutine parent. At construction it records once whether
 * any ancestor job reports isParentCompleted() true, and it always completes when cancelled.
 */
package com.welritia.indianrummyoffline;

public class ParentCheckJob extends CompletableDeferredBase implements DispatchContract {
    public final boolean parentCompleted;

    public ParentCheckJob(CoroutineParent coroutineParent) {
        super(true);
        boolean awaitInternal = false;
        initParent(coroutineParent);
        // Walk up the parent chain until a job reports true or the chain ends
        ParentHandle handle = (ParentHandle) CompletableDeferredBase.parentHandleUpdater.get(this);
        HandleNode node = handle instanceof ParentHandleNode ? (ParentHandleNode) handle : null;
        if (node != null) {
            CompletableDeferredBase job = node.getJob();
            while (true) {
                if (job.isParentCompleted()) {
                    awaitInternal = true;
                    break;
                }
                ParentHandle parentHandle = (ParentHandle) CompletableDeferredBase.parentHandleUpdater.get(job);
                HandleNode parentNode = parentHandle instanceof ParentHandleNode ? (ParentHandleNode) parentHandle : null;
                if (parentNode == null) {
                    break;
                } else {
                    job = parentNode.getJob();
                }
            }
        }
        this.parentCompleted = awaitInternal;
    }

    @Override
    public final boolean isParentCompleted() {
        // Returns the value cached by the constructor, so later changes in ancestors are not seen.
        return parentCompleted;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }
}

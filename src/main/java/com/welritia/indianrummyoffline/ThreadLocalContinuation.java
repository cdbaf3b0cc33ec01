/*
 * Wraps a continuation so that thread-context elements are restored around its resumption. The
 * constructor ensures the context carries SelfKeyContextElement. Unless the caller's context holds
 * a DecodedPacket under ReceiverServiceClient.FALLBACK_INSTANCE, it also records the context and
 * its saved value in a per-thread slot. afterResume first undoes that recorded state, then resumes
 * the wrapped continuation inside its own context's thread elements.
 */
package com.welritia.indianrummyoffline;

public final class ThreadLocalContinuation extends SuspendContinuation {
    public final ThreadLocal threadLocal = new ThreadLocal();
    /**
     * Volatile, so a flag set on one thread is visible to afterResume running on another. The
     * recorded value itself lives only in the per-thread slot.
     */
    private volatile boolean threadLocalIsSet;

    public ThreadLocalContinuation(Continuation2 uCont, h50 context) {
        super(uCont, context.get(SelfKeyContextElement.INSTANCE) == null ? context.plus(SelfKeyContextElement.INSTANCE) : context);
        if ((uCont.getContext().get(ReceiverServiceClient.FALLBACK_INSTANCE) instanceof DecodedPacket)) {
            return;
        }
        Object oldValue = TextBindingAdapter.updateThreadContext(context, null);
        TextBindingAdapter.restoreThreadContext(context, oldValue);
        setThreadLocalContext(context, oldValue);
    }

    @Override
    public final void afterResume(Object result) {
        if (this.threadLocalIsSet) {
            bi2 threadLocalValue = (bi2) this.threadLocal.get();
            if (threadLocalValue != null) {
                TextBindingAdapter.restoreThreadContext((h50) threadLocalValue.OooOo00, threadLocalValue.OooOo0);
            }
            this.threadLocal.remove();
        }
        Object value = ag1.Oooo0(result);
        Continuation2 uCont = this.continuation;
        h50 uCtx = uCont.getContext();
        Object uCtxTl = TextBindingAdapter.updateThreadContext(uCtx, null);
        // A matching continuation is looked up only when the update actually installed thread
        // elements.
        ThreadLocalContinuation tlc = uCtxTl != TextBindingAdapter.NO_THREAD_ELEMENTS ? ArrayCopies.findThreadLocalContinuation(uCont, uCtx, uCtxTl) : null;
        try {
            this.continuation.resumeWith(value);
        } finally {
            // The resumed context is restored unless tlc's isThreadLocalValid returns false. That
            // call also clears tlc's slot.
            if (tlc == null || tlc.isThreadLocalValid()) {
                TextBindingAdapter.restoreThreadContext(uCtx, uCtxTl);
            }
        }
    }

    public final void setThreadLocalContext(h50 context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new bi2(context, oldValue));
    }

    public final boolean isThreadLocalValid() {
        // Example: a slot that was set and then removed by afterResume gives false, and a slot
        // that was never set gives true.
        boolean wasReset = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !wasReset;
    }
}

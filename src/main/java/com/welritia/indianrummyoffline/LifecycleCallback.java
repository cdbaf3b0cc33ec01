/*
 * One lifecycle observer serves two uses, chosen by kind, and first and second are cast to
 * different types per kind. For kind 0, on ON_CREATE it gets an OnBackInvokedDispatcher from the
 * window host, stores it in the back dispatcher object and calls OooO0Oo with that object's
 * OooO0oO. For any other kind, ON_DESTROY unregisters the token from the registry. All other
 * events are ignored.
 */
package com.welritia.indianrummyoffline;

import android.window.OnBackInvokedDispatcher;

public final class LifecycleCallback implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    public LifecycleCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 0 hooks the back dispatcher up on create; any other kind unregisters the token on destroy.
    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (kind == 0) {
            // A mismatched kind and argument pair throws ClassCastException on the first event.
            androidx.activity.OooO00o backDispatcher = (androidx.activity.OooO00o) this.first;
            WindowHost windowHost = (WindowHost) this.second;
            if (event == LifecycleEvent.ON_CREATE) {
                OnBackInvokedDispatcher invoker = BackDispatcherHelper.INSTANCE.getDispatcher(windowHost);
                // The dispatcher is stored before OooO0Oo is called.
                backDispatcher.OooO0o0 = invoker;
                backDispatcher.OooO0Oo(backDispatcher.OooO0oO);
            }
        } else {
            ReceiverRegistry receiverRegistry = (ReceiverRegistry) this.first;
            ReceiverToken receiverToken = (ReceiverToken) this.second;
            if (event == LifecycleEvent.ON_DESTROY) {
                receiverRegistry.unregister(receiverToken);
            }
        }
    }
}

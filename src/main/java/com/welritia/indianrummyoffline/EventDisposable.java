/*
 * Holds one emitter, event name and listener so that a later destroy call passes exactly that trio
 * to off.
 */
package com.welritia.indianrummyoffline;

/**
 * An event disposable that invokes {@link Emitter#off(String, VarargsCallback)}.
 */
public final class EventDisposable implements Destroyable {
    public final Emitter emitter;
    public final String event;
    public final VarargsCallback listener;

    public EventDisposable(Emitter emitter, String event, VarargsCallback listener) {
        this.emitter = emitter;
        this.event = event;
        this.listener = listener;
    }

    @Override
    public final void destroy() {
        // destroy keeps no flag, so every repeated call reaches off again.
        emitter.off(event, listener);
    }
}

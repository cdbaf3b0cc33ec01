/*
 * Wraps a listener registered on an emitter under an event name and forwards the call arguments to
 * it unchanged.
 */
package com.welritia.indianrummyoffline;

// One-shot listener: removes itself from the emitter before forwarding the call.
public final class NamedEventListener implements VarargsCallback {
    public final Emitter emitter;
    public final String eventName;
    public final VarargsCallback listener;

    public NamedEventListener(Emitter emitter, String eventName, VarargsCallback listener) {
        this.emitter = emitter;
        this.eventName = eventName;
        this.listener = listener;
    }

    @Override
    public final void call(Object... args) {
        // Because the wrapper is unregistered first, it is already off the emitter even if the
        // listener throws.
        emitter.off(eventName, this);
        listener.call(args);
    }
}

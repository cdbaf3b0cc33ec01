/*
 * Adapts an EventHandler to the ItemEventListenerNew interface by passing each event and its type
 * straight through.
 */
package com.welritia.indianrummyoffline;

public final class CallbackForwarder implements ItemEventListenerNew {

	public final EventHandler callback;

	public CallbackForwarder(EventHandler callback) {
		this.callback = callback;
	}

	@Override
	public final void onItemEvent(ItemEventNew event, int eventType) {
		callback.onItemEvent(event, eventType);
	}
}

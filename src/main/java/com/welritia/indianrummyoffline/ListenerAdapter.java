package com.welritia.indianrummyoffline;

/**
 * Wraps an androidx.fragment.app.o00O0O instance as a ReceiverToken.
 */
public final class ListenerAdapter implements ReceiverToken {
	public final androidx.fragment.app.o00O0O lifecycleObserver;
	
	/**
	 * Constructor that wraps the given instance
	 * 
	 * @param lifecycleObserver The instance to wrap
	 */
	public ListenerAdapter(androidx.fragment.app.o00O0O lifecycleObserver) {
		// The instance is stored as given, with no copy and no null check.
		this.lifecycleObserver = lifecycleObserver;
	}
	
}

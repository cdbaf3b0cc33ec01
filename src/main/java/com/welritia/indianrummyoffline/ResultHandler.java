/*
 * Declares five abstract methods for dispatching a DispatchEvent and processing results. Any state
 * belongs to the implementers.
 */
package com.welritia.indianrummyoffline;

public interface ResultHandler {
	void dispatch(DispatchEvent event);

	Object transform(Object input, Continuation2 continuation);

	Object unwrap(Object input);

	boolean shouldRetry();

	boolean isRecoverable(Throwable error);
}

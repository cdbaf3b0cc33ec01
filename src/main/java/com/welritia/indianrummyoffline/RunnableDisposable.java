/*
 * ReferenceDisposable that holds a Runnable. Its text form shows the disposed flag and the value
 * it currently holds.
 */
package com.welritia.indianrummyoffline;

public final class RunnableDisposable extends ReferenceDisposable {
	private static final long serialVersionUID = -8219729196779211169L;

	public RunnableDisposable(Runnable runnable) {
		super(runnable);
	}

	@Override
	public final String toString() {
		return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
	}
}

/*
 * Creates SCHEDULER once, at class load, by calling a callable. A null result or any exception
 * goes through ExceptionHelper.wrapOrThrow, so class initialization fails.
 */
package com.welritia.indianrummyoffline;

public abstract class SchedulerHolder {

    public static final EmptyHandler SCHEDULER;
    static {
        com.facebook.o00O0O callable = new com.facebook.o00O0O(1);
        EmptyHandler scheduler;
        try {
            scheduler = (EmptyHandler) callable.call();
            if (scheduler == null) {
                // This exception is caught just below and is also passed to wrapOrThrow.
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        SCHEDULER = scheduler;
    }
}

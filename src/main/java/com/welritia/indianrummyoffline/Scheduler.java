/*
 * Schedules work either at a given time through an EventHandler, or after a delay, returning a
 * disposable handle.
 */
package com.welritia.indianrummyoffline;

public interface Scheduler {
  void scheduleAt(final long at, final EventHandler handler);
  Disposable3 scheduleDelayed(final long delay, final Runnable runnable, final ExecutionContext context);
}

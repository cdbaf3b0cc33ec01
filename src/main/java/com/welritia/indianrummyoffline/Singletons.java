/*
 * Holds one process-wide RxJava SingleScheduler, created at class initialization, whose tasks run
 * on a single shared worker thread.
 */
package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;

public abstract class Singletons {
   public static final SingleScheduler instance = new SingleScheduler();
}

/*
 * Wraps another ArrayCapacity callback and shuts the thread pool down after each message or error
 * is passed on to it.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards to the wrapped callback, then shuts the executor down.
public final class ExecutorShutdownCallback
    extends ArrayCapacity {
  public final ArrayCapacity delegate;

  public final ThreadPoolExecutor executor;


  public ExecutorShutdownCallback(ArrayCapacity x,
                                  ThreadPoolExecutor executor) {
    super();
    this.delegate = x;
    this.executor = executor;
  }

  @Override
  public final void onError(Throwable t) {
    ThreadPoolExecutor executor = this.executor;
    // The finally block shuts the pool down even when the delegate throws, and the throw still
    // reaches the caller; after shutdown, queued tasks still finish but no new ones are accepted.
    try {
      delegate.onError(t);
    } finally {
      executor.shutdown();
    }
  }

  @Override
  public final void onMessage(ChatMessage msg) {
    ThreadPoolExecutor executor = this.executor;
    try {
      delegate.onMessage(msg);
    } finally {
      executor.shutdown();
    }
  }
}

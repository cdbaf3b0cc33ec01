/*
 * Loads an emoji font on a background thread. onEvent stores the callback under the shared lock
 * and then calls startLoading. startLoading lazily builds a one-worker executor and queues an
 * EmojiFontLoaderTask. reset clears the callback, handler and executor fields under the same lock.
 * fetchFont asks the font provider using the stored request and returns the first font, turning
 * every failure into a RuntimeException.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiFontLoader implements ResultCallback {
  /**
   * Guards callback, handler and both executor fields across onEvent, startLoading and reset.
   */
  public final Object lock = new Object();
  public final Context appContext;

  public final LoaderConfig fontRequest;
  public final BufferSupport fontProviderHelper = ContextCache.DEFAULT_POOL_SIZE;

  public Handler handler;

  public Executor executor;
  
  public ThreadPoolExecutor defaultExecutor;

  public LayoutDirectionUtils callback;

  public EmojiFontLoader(Context context, LoaderConfig fontRequest) {
    if (context == null) {
      throw new NullPointerException("Context cannot be null");
    }
    // Keeping the application context avoids holding on to a shorter-lived context passed in by
    // the caller.
    this.appContext = context.getApplicationContext();
    this.fontRequest = fontRequest;
  }

  public final void reset() {
    synchronized (lock) {
      callback = null;

      if (handler != null) {
              handler.removeCallbacks(null);
      }
      handler = null;

      if (defaultExecutor != null) {
        // shutdown lets queued tasks finish but accepts no new ones; both executor fields are then
        // cleared, so the next startLoading builds a fresh pool.
        defaultExecutor.shutdown();
      }
      executor = null;
      defaultExecutor = null;
    }
  }

  public final void startLoading() {
    synchronized (lock) {
      // With no callback set there is nothing to deliver a result to, so nothing is queued;
      // onEvent sets the callback before calling this method.
      if (callback == null) {
        return;
      }

          if (executor == null) {

              ThreadPoolExecutor threadPoolExecutor =
                      new ThreadPoolExecutor(
                              /* corePoolSize= */ 0,
                              /* maximumPoolSize= */ 1,
                              /* keepAliveTime= */ 15L,
                              TimeUnit.SECONDS,
                              new LinkedBlockingDeque<Runnable>(),
                              new NamedThreadFactory("emojiCompat"));
              // The pool never has more than one worker, so queued loads run one at a time, and
              // the idle worker is released after 15 seconds.
              threadPoolExecutor.allowCoreThreadTimeOut(true);

              executor = threadPoolExecutor;
              defaultExecutor = threadPoolExecutor;
          }

          executor.execute(new EmojiFontLoaderTask(this, 0));
    }
  }


  @Override
  public final void onEvent(LayoutDirectionUtils success) {
    synchronized (lock) {
      this.callback = success;
    }

    startLoading();
  }

  public final ImageRequestParams fetchFont() {
    try {
      final PendingCallbackCounter result = FontProviderUtils.fetchFonts(appContext, fontRequest);
      // A nonzero result code means the provider query failed; the code is carried in the
      // exception message.
      if (result.resultCode != 0) {
        throw new RuntimeException("fetchFonts failed (" + result.resultCode + ")");
      }
      ImageRequestParams[] fonts = (ImageRequestParams[]) result.results;
      if (fonts == null || fonts.length == 0) {
        throw new RuntimeException("fetchFonts failed (empty result)");
      }
      // Only the first returned font is used, and any others are ignored.
      return fonts[0];
    } catch (PackageManager.NameNotFoundException e) {
      throw new RuntimeException("provider not found", e);
    }
  }
}

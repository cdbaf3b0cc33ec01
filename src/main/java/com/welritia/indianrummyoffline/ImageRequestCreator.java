/*
 * Builds one image request for an ImageLoader and loads it into an ImageView. into must run on the
 * main thread. With neither a uri nor a resource it only shows the placeholder. Otherwise it
 * creates a Request2 with a new id, builds a memory-cache key, and sets a cached bitmap at once if
 * there is one. On a cache miss it shows the placeholder and submits an ImageAction carrying the
 * key, the error resource and the callback.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.atomic.AtomicInteger;

public final class ImageRequestCreator {
    /**
     * Shared by all instances, so each request built by into gets a distinct, increasing id.
     */
    public static final AtomicInteger idCounter = new AtomicInteger();
    public final ImageLoader picasso;
    public final RequestData requestData;
    /**
     * 0 means no placeholder; usePlaceholderLoader sets this field.
     */
    public int placeholderResId = 0;
    public int errorResId = 0;

    public ImageRequestCreator(ImageLoader imageLoader, Uri uri) {
        // Calling getClass on the loader throws NullPointerException at once if it is null.
        imageLoader.getClass();
        this.picasso = imageLoader;
        this.requestData = new RequestData(uri, null);
    }

    public final void into(ImageView imageView, LoadCallback callback) {
        Drawable drawable;
        Drawable drawable2;
        Bitmap bitmapOf;
        long nanoTime = System.nanoTime();
        StringBuilder sb = LogUtils.keyBuilder;
        // Compares against the main looper's thread, so views are only touched from the UI thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
        if (imageView == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        RequestData requestData = this.requestData;
        // A request needs a uri or a non-zero resource id. With neither, any pending request for
        // the view is cancelled and only the placeholder, or null, is shown.
        if (!((requestData.uri == null && requestData.resourceId == 0) ? false : true)) {
            this.picasso.cancelRequest(imageView);
            int i = this.placeholderResId;
            if (i != 0) {
                drawable2 = this.picasso.context.getDrawable(i);
            } else {
                drawable2 = null;
            }
            Paint paint = PicassoDrawable.SHARED_PAINT;
            imageView.setImageDrawable(drawable2);
            // Animatable placeholders are started so they play instead of showing a still frame.
            if (imageView.getDrawable() instanceof Animatable) {
                ((Animatable) imageView.getDrawable()).start();
                return;
            }
            return;
        }
        int andIncrement = idCounter.getAndIncrement();
        // Defaults a missing priority to NORMAL; this writes into requestData itself, so later
        // calls find it already set.
        if (requestData.priority == null) {
            requestData.priority = Priority.NORMAL;
        }
        Uri uri = requestData.uri;
        int i3 = requestData.resourceId;
        // Both size arguments are 0, so no resize is requested.
        Request2 request2 = new Request2(uri, i3, 0, 0, requestData.options, requestData.priority);
        request2.id = andIncrement;
        request2.startedNanos = nanoTime;
        if (this.picasso.loggingEnabled) {
            LogUtils.log("Main", "created", request2.logId(), request2.toString());
        }
        ((DefaultRequestTransformer) this.picasso.requestTransformer).getClass();
        StringBuilder sb2 = LogUtils.keyBuilder;
        // The key starts with the uri text, or with the resource id when there is no uri, followed
        // by a newline. For example, resource id 42 with no uri gives "42\n".
        if (uri != null) {
            String string = uri.toString();
            sb2.ensureCapacity(string.length() + 50);
            sb2.append(string);
        } else {
            sb2.ensureCapacity(50);
            sb2.append(i3);
        }
        sb2.append('\n');
        if (0.0f != 0.0f) {
            sb2.append("rotation:");
            sb2.append(0.0f);
            sb2.append('\n');
        }
        // A resize line is added only if the request reports a size.
        if (request2.hasSize()) {
            sb2.append("resize:");
            sb2.append(0);
            sb2.append('x');
            sb2.append(0);
            sb2.append('\n');
        }
        // The builder is static and shared, so it is emptied right after use for the next key;
        // this depends on the main-thread check above.
        String string2 = sb2.toString();
        sb2.setLength(0);
        if (CacheEligibility.shouldReadFromMemoryCache(0)) {
            CacheEntry cacheEntry = (CacheEntry) ((LruCache) this.picasso.memoryCache.lruCache).get(string2);
            if (cacheEntry != null) {
                bitmapOf = cacheEntry.bitmap;
            } else {
                bitmapOf = null;
            }
            MetricsDispatcher metricsDispatcher = this.picasso.stats;
            if (bitmapOf != null) {
                metricsDispatcher.handler.sendEmptyMessage(0);
            } else {
                metricsDispatcher.handler.sendEmptyMessage(1);
            }
            if (bitmapOf != null) {
                // On a hit, pending work for this view is cancelled before the bitmap is set, and
                // the callback's onSuccess runs before into returns.
                this.picasso.cancelRequest(imageView);
                ImageLoader imageLoader = this.picasso;
                Context context = imageLoader.context;
                LoadedFrom loadedFrom = LoadedFrom.MEMORY;
                PicassoDrawable.setBitmap(imageView, context, bitmapOf, loadedFrom, false, imageLoader.debugIndicators);
                if (this.picasso.loggingEnabled) {
                    LogUtils.log("Main", "completed", request2.logId(), "from " + loadedFrom);
                }
                if (callback != null) {
                    callback.onSuccess();
                    return;
                }
                return;
            }
        }
        int i4 = this.placeholderResId;
        if (i4 != 0) {
            drawable = this.picasso.context.getDrawable(i4);
        } else {
            drawable = null;
        }
        Paint paint = PicassoDrawable.SHARED_PAINT;
        imageView.setImageDrawable(drawable);
        if (imageView.getDrawable() instanceof Animatable) {
            ((Animatable) imageView.getDrawable()).start();
        }
        // The action receives the same key string used for the cache lookup, along with the error
        // resource and the callback.
        this.picasso.submit(new ImageAction(this.picasso, imageView, request2, this.errorResId, string2, callback));
    }

    /**
     * Affects the placeholder only if called before into.
     */
    public final void usePlaceholderLoader() {
        this.placeholderResId = R.drawable.progress_loader_anim;
    }
}

/*
 * Plays a FrameSequence one frame at a time by issuing Glide bitmap loads and showing each result
 * on registered FrameDrawables. loadNextFrame takes the current frame's duration as the delay,
 * advances the sequence index and starts a load into a FrameRequest. displayFrame shows a finished
 * frame, hands the replaced frame to the main-thread handler as message 2, then calls
 * loadNextFrame again, so each shown frame starts the next load. The started, loading and cleared
 * flags gate this loop: one load runs at a time, and a frame passed in while not started waits in
 * pendingFrame. setResources must run before any load, and the constructor calls it last.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class FrameLoader {
    public final BitmapPool bitmapPool;
    public int bitmapByteCount;
    public final FrameCallback frameCallback;
    public int frameHeight;
    public int frameWidth;
    public final Handler handler;
    /**
     * Holds FrameDrawable entries, cast as such in displayFrame.
     */
    public final ArrayList callbacks = new ArrayList();
    /**
     * When set, displayFrame never shows a frame and sends it straight to the handler as message
     * 2.
     */
    public boolean cleared;
    /**
     * Set by setResources; returned to bitmapPool and dropped when the first frame with a resource
     * is shown.
     */
    public Bitmap firstFrameBitmap;
    public boolean started;
    public FrameRequest displayedFrame;
    /**
     * True from the start of a load until displayFrame runs; while set, loadNextFrame does
     * nothing, so at most one load is in flight.
     */
    public boolean loading;
    public FrameRequest pendingFrame;
    public FrameRequest nextFrame;
    public GlideRequestBuilder requestBuilder;
    public final GlideRequestManager requestManager;

    /**
     * Both request managers come from the same base context; the second builds the bitmap request,
     * which is limited to i by i2 pixels, kept out of the memory cache and given the animation
     * pool before setResources adds the transformation.
     */
    public FrameLoader(com.bumptech.glide.OooO00o glide, FrameSequence frameCallback, int i, int i2, IdentityTransformation transformation, Bitmap bitmap) {
        BitmapPool bitmapPool = glide.OooOo00;
        ContextWrapper contextWrapper = glide.OooOo0O;
        Context baseContext = contextWrapper.getBaseContext();
        GlideRequestManager requestManager = com.bumptech.glide.OooO00o.OooO0O0(baseContext).get(baseContext);
        Context baseContext2 = contextWrapper.getBaseContext();
        GlideRequestManager bitmapRequestManager = com.bumptech.glide.OooO00o.OooO0O0(baseContext2).get(baseContext2);
        GlideRequestBuilder requestBuilder = new GlideRequestBuilder(bitmapRequestManager.glide, bitmapRequestManager, Bitmap.class, bitmapRequestManager.context).apply(GlideRequestManager.DECODE_TYPE_BITMAP);
        GlideRequestOptions options = GlideRequestOptions.withFilter(ViewFilter.NONE);
        this.requestManager = requestManager;
        handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(this, 0));
        this.requestBuilder = requestBuilder.apply(((GlideRequestOptions) ((GlideRequestOptions) options.useAnimationPool()).skipMemoryCache(true)).override(i, i2));
        this.bitmapPool = bitmapPool;
        this.frameCallback = frameCallback;
        setResources(transformation, bitmap);
    }

    public final void loadNextFrame() {
        if (started && !loading) {
            // A frame parked while stopped is shown first instead of starting a new load.
            FrameRequest frameRequest = pendingFrame;
            if (frameRequest != null) {
                pendingFrame = null;
                displayFrame(frameRequest);
                return;
            }
            loading = true;
            long total;
            FrameCallback callback = frameCallback;

            FrameSequence sequence = (FrameSequence) callback;
            FrameState frameState = sequence.state;
            // The delay is the duration of the frame now current; e.g. with 3 frames, currentFrame
            // 1 and a 100 ms duration, the load targets now plus 100 ms and currentFrame becomes
            // 2, while from 2 it wraps to (2+1)%3 = 0.
            if (frameState.frameCount <= 0 || sequence.currentFrame < 0) {
                total = 0L;
            } else {
                int targetIndex = sequence.currentFrame;
                if (targetIndex < 0 || targetIndex >= frameState.frameCount) {
                    total = -1;
                } else {
                    total = ((FrameInfo) frameState.frameInfos.get(targetIndex)).duration;
                }
            }
            long targetTime = SystemClock.uptimeMillis() + total;
            ((FrameSequence) callback).currentFrame = (sequence.currentFrame + 1) % ((FrameSequence) callback).state.frameCount;
            // Built after the index advances, so the request carries the index of the frame being
            // loaded, not the one whose duration set the time.
            nextFrame = new FrameRequest(handler, sequence.currentFrame, targetTime);
            GlideRequestBuilder requestBuilder = this.requestBuilder;
            // A random signature makes every frame request a distinct load
            GlideRequestBuilder frameRequestBuilder = requestBuilder.apply((GlideRequestOptions) new GlideRequestOptions().signature(new UriSource(Math.random()))).load(callback);
            frameRequestBuilder.into(nextFrame, frameRequestBuilder);
        }
    }

    public final void displayFrame(FrameRequest frame) {
        // Cleared first so that the loadNextFrame call at the end can start the next load.
        loading = false;
        if (this.cleared) {
            handler.obtainMessage(2, frame).sendToTarget();
            return;
        } else if (!started) {
            pendingFrame = frame;
            return;
        } else {
            // A frame without a resource is not shown, but the loop still moves on to the next
            // load.
            if (frame.resource != null) {
                Bitmap oldBitmap = firstFrameBitmap;
                if (oldBitmap != null) {
                    bitmapPool.put(oldBitmap);
                    firstFrameBitmap = null;
                }
                FrameRequest old = displayedFrame;
                displayedFrame = frame;
                int count = callbacks.size();
                for (int i = count - 1; i >= 0; i--) {
                    FrameDrawable frameDrawable = (FrameDrawable) callbacks.get(i);
                    Object callback = frameDrawable.getCallback();
                    // Walk up nested Drawable callbacks to the outermost owner; if there is none,
                    // the drawable is detached, so it is stopped instead of counted.
                    while (callback instanceof Drawable) {
                        callback = ((Drawable) callback).getCallback();
                    }
                    if (callback == null) {
                        frameDrawable.stop();
                        frameDrawable.invalidateSelf();
                    } else {
                        frameDrawable.invalidateSelf();
                        FrameLoader loader = frameDrawable.state.loader;
                        FrameRequest frameRequest = loader.displayedFrame;
                        int displayedIndex = frameRequest != null ? frameRequest.index : -1;
                        // A loop is counted each time the last index is displayed; e.g. with 4
                        // frames, index 3 adds one, a repeatLimit of 2 stops after the second
                        // pass, and -1 never stops.
                        if (displayedIndex == ((FrameSequence) loader.frameCallback).state.frameCount - 1) {
                            frameDrawable.loopCount++;
                        }
                        if (frameDrawable.repeatLimit != -1 && frameDrawable.loopCount >= frameDrawable.repeatLimit) {
                            frameDrawable.stop();
                        }
                    }
                }
                if (old != null) {
                    // The replaced frame goes to the handler only after the new one is in place.
                    handler.obtainMessage(2, old).sendToTarget();
                }
            }
            loadNextFrame();
        }
    }

    /**
     * Rejects null arguments, keeps the bitmap as the first frame, records its size and byte
     * count, and adds the transformation to requestBuilder, which must already be set.
     */
    public final void setResources(SignatureKey signatureKey, Bitmap bitmap) {
        Preconditions.checkNotNull(signatureKey);
        Preconditions.checkNotNull(bitmap);
        firstFrameBitmap = bitmap;
        requestBuilder = requestBuilder.apply(new GlideRequestOptions().transform(signatureKey, true));
        bitmapByteCount = BitmapUtil.getBitmapByteSize(bitmap);
        frameWidth = bitmap.getWidth();
        frameHeight = bitmap.getHeight();
    }
}

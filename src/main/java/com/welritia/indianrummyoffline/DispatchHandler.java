/*
 * Routes Android Message objects to one of several targets, chosen by the kind fixed in the
 * constructor. Kind 0 drains a BroadcastRegistry's pending broadcasts, and kinds 1 and 2 forward
 * progress pairs to a listener on the main looper. Kind 3 hands a reply bundle to a login client
 * and unbinds it. Kind 4 runs a RequestDispatcher's submit, cancel, completion, retry, batching,
 * network and pause steps, and any other kind updates MetricsDispatcher counters. All of this runs
 * on the handler's looper thread, and results meant for the UI are handed on to other handlers.
 */
package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public final class DispatchHandler extends Handler {
    // Selects which kind of target this handler serves and how messages are handled.
    public final int kind;
    public final Object target;

    /**
     * General constructor in which the caller picks both the looper and the kind, so kind 4 (a
     * RequestDispatcher) and the metrics kinds are built here; the target must match the cast used
     * for that kind in handleMessage, or the first message throws a ClassCastException.
     */
    public DispatchHandler(Looper looper, Object obj, int i) {
        super(looper);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Uses the no-argument Handler constructor, which binds to the looper of the constructing
     * thread, so it has to be created on a thread that has one.
     */
    public DispatchHandler(com.facebook.login.OooOo client) {
        super();
        this.kind = 3;
        this.target = client;
    }

    /**
     * Bound to the main looper so the kind 2 progress callbacks reach their listener on the UI
     * thread.
     */
    public DispatchHandler(ProgressSource2 source) {
        super(Looper.getMainLooper());
        this.kind = 2;
        this.target = source;
    }

    /**
     * Kind 1 is also bound to the main looper, which puts progress updates on the UI thread
     * whatever thread posts them.
     */
    public DispatchHandler(ProgressSource source) {
        super(Looper.getMainLooper());
        this.kind = 1;
        this.target = source;
    }

    /**
     * Kind 0 runs on the looper the caller supplies, and a message with what 1 starts the
     * broadcast drain.
     */
    public DispatchHandler(BroadcastRegistry registry, Looper looper) {
        super(looper);
        this.kind = 0;
        this.target = registry;
    }

    /**
     * Each kind has its own switch arm; within an arm, message.what picks the operation and
     * message.obj carries the payload that the operation casts to its expected type.
     */
    @Override
    public final void handleMessage(final Message message) {
        switch (this.kind) {
            case 0:
                if (message.what == 1) {
                    BroadcastRegistry registry = (BroadcastRegistry) this.target;
                    // Drain pending broadcasts until none are left.
                    while (true) {
                        int count;
                        PendingBroadcast[] broadcasts;
                        // The pending list is copied and cleared under the receivers lock, then
                        // delivered outside it, so receiver code never runs while the lock is held
                        // and other threads can keep queuing; broadcasts queued during delivery
                        // are picked up by the loop's next pass.
                        synchronized (registry.receivers) {
                            count = registry.pendingBroadcasts.size();
                            if (count <= 0) {
                                // Returning here leaves handleMessage completely, so the super
                                // call below is reached only for what values other than 1.
                                return;
                            }
                            broadcasts = new PendingBroadcast[count];
                            registry.pendingBroadcasts.toArray(broadcasts);
                            registry.pendingBroadcasts.clear();
                        }
                        for (int index = 0; index < count; index++) {
                            PendingBroadcast broadcast = broadcasts[index];
                            int receiverCount = ((ArrayList) broadcast.receivers).size();
                            for (int receiverIndex = 0; receiverIndex < receiverCount; receiverIndex++) {
                                ReceiverEntry entry = (ReceiverEntry) ((ArrayList) broadcast.receivers).get(receiverIndex);
                                // Entries marked dead are still walked because the snapshot holds
                                // them, but they receive nothing.
                                if (!entry.dead) {
                                    entry.receiver.onReceive(registry.appContext, (Intent) broadcast.intent);
                                }
                            }
                        }
                    }
                }
                super.handleMessage(message);
                break;
            case 1:
                // message.obj must be a ProgressUpdate, and a null target turns the update into a
                // no-op.
                if (message.what == 1) {
                    ProgressListener progressListener = (ProgressListener) this.target;
                    if (progressListener != null) {
                        ProgressUpdate progressUpdate = (ProgressUpdate) message.obj;
                        progressListener.onProgress(progressUpdate.current, progressUpdate.total);
                    }
                } else {
                    super.handleMessage(message);
                }
                break;
            case 2:
                if (message.what == 1) {
                    ProgressListener2 progressListener2 = (ProgressListener2) this.target;
                    if (progressListener2 != null) {
                        ProgressUpdate progressUpdate2 = (ProgressUpdate) message.obj;
                        progressListener2.onProgress(progressUpdate2.current, progressUpdate2.total);
                    }
                } else {
                    super.handleMessage(message);
                }
                break;
            case 3:
                // Nothing runs while CrashGuard reports this handler as tracked; the check is
                // repeated inside the try so that a throw from it is also reported to CrashGuard.
                if (!CrashGuard.isTracked(this)) {
                    try {
                        if (CrashGuard.isTracked(this)) {
                            return;
                        }
                        try {
                            ag1.OooOOo0(message, "message");
                            com.facebook.login.OooOo client = (com.facebook.login.OooOo) this.target;
                            client.getClass();
                            // A reply whose what differs from client.OooO0oO is ignored, and the
                            // service stays bound.
                            if (message.what != client.OooO0oO) {
                                return;
                            }
                            Bundle data = message.getData();
                            // A bundle that carries the error-type key is passed on as null, so
                            // the callback sees either a reply without that key or null.
                            if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                client.OooO00o(null);
                            } else {
                                client.OooO00o(data);
                            }
                            // The client passes itself as the ServiceConnection; unbindService
                            // throws IllegalArgumentException when that connection is not
                            // registered, and swallowing it keeps an already-unbound client from
                            // being reported as a crash.
                            try {
                                client.OooO00o.unbindService(client);
                            } catch (IllegalArgumentException ignored) {
                            }
                        } catch (Throwable error) {
                            CrashGuard.reportCrash(this, error);
                        }
                    } catch (Throwable reportError) {
                        CrashGuard.reportCrash(this, reportError);
                    }
                }
                break;
            case 4:
                // What values 1, 2, 4, 5, 6, 7, 9, 10, 11 and 12 are handled on this thread, while
                // 3, 8 and any other value are reposted to ImageLoader.mainHandler as a task that
                // carries the message.
                switch (message.what) {
                    case 1: {
                        ImageAction action = (ImageAction) message.obj;
                        ((RequestDispatcher) this.target).performSubmit(action, true);
                        break;
                    }
                    case 2: {
                        ImageAction action = (ImageAction) message.obj;
                        RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                        dispatcher.getClass();
                        String key = action.key;
                        // Cancel detaches the action from the entry under its key, and the entry
                        // leaves hunterMap only when cancel() on it returns true.
                        ti hunter = (ti) dispatcher.hunterMap.get(key);
                        if (hunter != null) {
                            hunter.remove(action);
                            if (hunter.cancel()) {
                                dispatcher.hunterMap.remove(key);
                                if (action.picasso.loggingEnabled) {
                                    LogUtils.log("Dispatcher", "canceled", action.request.assignAdapters());
                                }
                            }
                        }
                        // If the tag is paused, the action is also dropped from pausedActions so
                        // that resuming the tag does not restart it.
                        if (dispatcher.pausedTags.contains(action.tag)) {
                            dispatcher.pausedActions.remove(action.getTarget());
                            if (action.picasso.loggingEnabled) {
                                LogUtils.logWithExtras("Dispatcher", "canceled", action.request.assignAdapters(), "because paused request got canceled");
                            }
                        }
                        // Removing the action from failedActions keeps it from being replayed when
                        // connectivity returns.
                        ImageAction replaying = (ImageAction) dispatcher.failedActions.remove(action.getTarget());
                        if (replaying != null && replaying.picasso.loggingEnabled) {
                            LogUtils.logWithExtras("Dispatcher", "canceled", replaying.request.assignAdapters(), "from replaying");
                        }
                        break;
                    }
                    case 3:
                    case 8:
                    default:
                        ImageLoader.mainHandler.post(new MagicSpinnerUiTask(28, this, message));
                        break;
                    case 4: {
                        ti hunter = (ti) message.obj;
                        RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                        dispatcher.getClass();
                        // On completion, the result goes into the memory cache only if its memory
                        // policy allows writes; either way the entry then leaves hunterMap and
                        // joins the pending batch.
                        if (CacheEligibility.shouldWriteToMemoryCache(hunter.memoryPolicy)) {
                            FallbackCipher fallbackCipher = dispatcher.memoryCache;
                            String key = hunter.key;
                            Bitmap bitmap = hunter.result;
                            fallbackCipher.getClass();
                            // A null key or bitmap, or a negative allocation size, is rejected
                            // with an exception before the cache is touched.
                            if (key == null || bitmap == null) {
                                throw new NullPointerException("key == null || bitmap == null");
                            }
                            StringBuilder sb = LogUtils.logBuilder;
                            int allocationByteCount = bitmap.getAllocationByteCount();
                            if (allocationByteCount < 0) {
                                throw new IllegalStateException("Negative size: " + bitmap);
                            }
                            // A bitmap whose byte count exceeds the cache's maxSize is not stored,
                            // and any older entry under that key is evicted instead; for example,
                            // with maxSize 4000000 a 5000000-byte bitmap only removes the key.
                            if (allocationByteCount > ((LruCache) fallbackCipher.lruCache).maxSize()) {
                                ((LruCache) fallbackCipher.lruCache).remove(key);
                            } else {
                                ((LruCache) fallbackCipher.lruCache).put(key, new CacheEntry(allocationByteCount, bitmap));
                            }
                        }
                        dispatcher.hunterMap.remove(hunter.key);
                        dispatcher.batch(hunter);
                        if (hunter.picasso.loggingEnabled) {
                            LogUtils.logWithExtras("Dispatcher", "batched", LogUtils.describeHunter(hunter), "for completion");
                        }
                        break;
                    }
                    case 5: {
                        ti hunter = (ti) message.obj;
                        ((RequestDispatcher) this.target).performRetry(hunter);
                        break;
                    }
                    case 6: {
                        ti hunter = (ti) message.obj;
                        ((RequestDispatcher) this.target).performError(hunter, false);
                        break;
                    }
                    case 7: {
                        RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                        dispatcher.getClass();
                        // The batch is copied and batchList cleared before sending, so the main
                        // thread owns its own list in the what-8 message while later completions
                        // start a fresh batch.
                        ArrayList batch = new ArrayList(dispatcher.batchList);
                        dispatcher.batchList.clear();
                        Handler handler = dispatcher.mainThreadHandler;
                        handler.sendMessage(handler.obtainMessage(8, batch));
                        // Logging follows the first entry's loggingEnabled flag; an empty batch is
                        // still sent but never logged.
                        if (!batch.isEmpty() && ((ti) batch.get(0)).picasso.loggingEnabled) {
                            StringBuilder builder = new StringBuilder();
                            Iterator iterator = batch.iterator();
                            while (iterator.hasNext()) {
                                ti hunter = (ti) iterator.next();
                                if (builder.length() > 0) {
                                    builder.append(", ");
                                }
                                builder.append(LogUtils.describeHunter(hunter));
                            }
                            LogUtils.log("Dispatcher", "delivered", builder.toString());
                        }
                        break;
                    }
                    case 9: {
                        NetworkInfo networkInfo = (NetworkInfo) message.obj;
                        RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                        ExecutorService executorService = dispatcher.service;
                        // The thread count is tuned only when the executor is a
                        // NetworkStateExecutor; otherwise only the replay step below runs.
                        if (executorService instanceof NetworkStateExecutor) {
                            NetworkStateExecutor networkStateExecutor = (NetworkStateExecutor) executorService;
                            networkStateExecutor.getClass();
                            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                                int type = networkInfo.getType();
                                // Type 0 goes by subtype: 1 and 2 give one thread, 3 to 6 and 12
                                // give two, and any other subtype gives three. Types 1, 6 and 9
                                // give four, and any other connected type, like a null or
                                // disconnected network, gives three.
                                if (type != 0) {
                                    if (type != 1 && type != 6 && type != 9) {
                                        networkStateExecutor.setThreadCount(3);
                                    } else {
                                        networkStateExecutor.setThreadCount(4);
                                    }
                                } else {
                                    switch (networkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkStateExecutor.setThreadCount(1);
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                            networkStateExecutor.setThreadCount(2);
                                            break;
                                        default:
                                            switch (networkInfo.getSubtype()) {
                                                case 12:
                                                    networkStateExecutor.setThreadCount(2);
                                                    break;
                                                case 13:
                                                case 14:
                                                case 15:
                                                    networkStateExecutor.setThreadCount(3);
                                                    break;
                                                default:
                                                    networkStateExecutor.setThreadCount(3);
                                                    break;
                                            }
                                    }
                                }
                            } else {
                                networkStateExecutor.setThreadCount(3);
                            }
                        }
                        // Replay needs a fully connected network, not one that is only connecting;
                        // each failed action is removed through the iterator before it is
                        // resubmitted, which lets the map shrink during the walk without a
                        // ConcurrentModificationException.
                        if (networkInfo != null && networkInfo.isConnected() && !dispatcher.failedActions.isEmpty()) {
                            Iterator iterator = dispatcher.failedActions.values().iterator();
                            while (iterator.hasNext()) {
                                ImageAction action = (ImageAction) iterator.next();
                                iterator.remove();
                                if (action.picasso.loggingEnabled) {
                                    LogUtils.log("Dispatcher", "replaying", action.request.assignAdapters());
                                }
                                dispatcher.performSubmit(action, false);
                            }
                        }
                        break;
                    }
                    case 10:
                        ((RequestDispatcher) this.target).getClass();
                        break;
                    case 11: {
                        Object tag = message.obj;
                        RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                        // add() returns false for a tag that is already paused, so pausing the
                        // same tag twice does nothing.
                        if (dispatcher.pausedTags.add(tag)) {
                            Iterator iterator = dispatcher.hunterMap.values().iterator();
                            while (iterator.hasNext()) {
                                ti hunter = (ti) iterator.next();
                                boolean loggingEnabled = hunter.picasso.loggingEnabled;
                                ImageAction single = hunter.action;
                                ArrayList joined = hunter.actions;
                                // Entries with neither a single action nor joined actions are left
                                // alone.
                                boolean hasJoined = (joined == null || joined.isEmpty()) ? false : true;
                                if (single != null || hasJoined) {
                                    if (single != null && single.tag.equals(tag)) {
                                        hunter.remove(single);
                                        dispatcher.pausedActions.put(single.getTarget(), single);
                                        if (loggingEnabled) {
                                            LogUtils.logWithExtras("Dispatcher", "paused", single.request.assignAdapters(), "because tag '" + tag + "' was paused");
                                        }
                                    }
                                    if (hasJoined) {
                                        // The list is walked from its end so that, if removing an
                                        // action shrinks this same list, the indexes not yet
                                        // visited stay valid.
                                        for (int index = joined.size() - 1; index >= 0; index--) {
                                            ImageAction action = (ImageAction) joined.get(index);
                                            if (action.tag.equals(tag)) {
                                                hunter.remove(action);
                                                dispatcher.pausedActions.put(action.getTarget(), action);
                                                if (loggingEnabled) {
                                                    LogUtils.logWithExtras("Dispatcher", "paused", action.request.assignAdapters(), "because tag '" + tag + "' was paused");
                                                }
                                            }
                                        }
                                    }
                                    // Once its paused actions are gone, an entry whose cancel()
                                    // returns true is removed through the iterator, the only
                                    // removal allowed during this walk.
                                    if (hunter.cancel()) {
                                        iterator.remove();
                                        if (loggingEnabled) {
                                            LogUtils.logWithExtras("Dispatcher", "canceled", LogUtils.describeHunter(hunter), "all actions paused");
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 12: {
                        Object tag = message.obj;
                        RequestDispatcher dispatcher = (RequestDispatcher) this.target;
                        // Only a tag that was actually paused does anything; its paused actions
                        // are moved out and sent together in one what-13 message to the main
                        // thread, and no message goes out when none match.
                        if (dispatcher.pausedTags.remove(tag)) {
                            Iterator iterator = dispatcher.pausedActions.values().iterator();
                            ArrayList resumed = null;
                            while (iterator.hasNext()) {
                                ImageAction action = (ImageAction) iterator.next();
                                if (action.tag.equals(tag)) {
                                    if (resumed == null) {
                                        resumed = new ArrayList();
                                    }
                                    resumed.add(action);
                                    iterator.remove();
                                }
                            }
                            if (resumed != null) {
                                Handler handler = dispatcher.mainThreadHandler;
                                handler.sendMessage(handler.obtainMessage(13, resumed));
                            }
                        }
                        break;
                    }
                }
                break;
            // Metrics: what 0 and 1 count cache hits and misses, 2 and 3 add message.arg1 bytes
            // for original and transformed bitmaps, 4 reads a Long download size from message.obj,
            // and any other value is reposted to ImageLoader.mainHandler.
            default: {
                int i = message.what;
                MetricsDispatcher metricsDispatcher = (MetricsDispatcher) this.target;
                if (i == 0) {
                    metricsDispatcher.cacheHits++;
                } else if (i == 1) {
                    metricsDispatcher.cacheMisses++;
                } else if (i == 2) {
                    // arg1 is an int widened to long, so the running totals add up in long.
                    long size = message.arg1;
                    metricsDispatcher.originalBitmapCount++;
                    long total = metricsDispatcher.totalOriginalBitmapSize + size;
                    metricsDispatcher.totalOriginalBitmapSize = total;
                    // The count is incremented before the division, so the divisor is at least 1;
                    // the average uses integer division, so sizes 1000 and 2500 give a total of
                    // 3500, a count of 2 and an average of 1750.
                    metricsDispatcher.averageOriginalBitmapSize = total / metricsDispatcher.originalBitmapCount;
                } else if (i == 3) {
                    long size = message.arg1;
                    metricsDispatcher.transformedBitmapCount++;
                    long total = metricsDispatcher.totalTransformedBitmapSize + size;
                    metricsDispatcher.totalTransformedBitmapSize = total;
                    metricsDispatcher.averageTransformedBitmapSize = total / metricsDispatcher.transformedBitmapCount;
                } else if (i != 4) {
                    ImageLoader.mainHandler.post(new DispatchTask2(0, this, message));
                } else {
                    // message.obj must be a non-null Long, because a null would throw when it is
                    // unboxed.
                    Long downloadSize = (Long) message.obj;
                    metricsDispatcher.downloadCount++;
                    long total = downloadSize.longValue() + metricsDispatcher.totalDownloadSize;
                    metricsDispatcher.totalDownloadSize = total;
                    metricsDispatcher.averageDownloadSize = total / metricsDispatcher.downloadCount;
                }
                break;
            }
        }
    }
}

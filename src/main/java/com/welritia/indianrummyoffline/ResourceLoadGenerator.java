/*
 * Finds and starts a fetch for the next usable load-data entry from the helper, then can write
 * fetched data to the disk cache and serve it back through a DataCacheGenerator. startNext works
 * in a fixed order: cache any pending result, let an existing cache generator continue, then walk
 * the entry list from attemptIndex. Results and errors go to callback with the current entry's
 * data source, so currentLoadData must be set while a fetch is in flight.
 */
package com.welritia.indianrummyoffline;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class ResourceLoadGenerator implements DataGenerator, TransferListener {

    public final DecodeHelper helper;

    public final TransferListener callback;

    /**
     * Index of the next entry to try; it only grows, so each entry is tried at most once per
     * generator.
     */
    public volatile int attemptIndex;

    /**
     * Entry whose fetch is in flight; cleared at the start of each list walk.
     */
    public volatile MessageBundle currentLoadData;

    public volatile DataCacheKey currentKey;

    public volatile DataCacheGenerator cacheGenerator;

    public volatile Object pendingResult;

    public ResourceLoadGenerator(DecodeHelper helper, TransferListener callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        // The pending result is taken and cleared before caching, so a later call cannot cache it
        // twice; an IOException from caching is dropped and falls through to the steps below.
        if (pendingResult != null) {
            Object resultToCache = pendingResult;
            pendingResult = null;
            try {
                boolean isDataInCache = cacheData(resultToCache);
                // False means the data was already handed to callback, so this call counts as
                // started.
                if (!isDataInCache) {
                    return true;
                }
            } catch (IOException ignored) {
            }
        }

        // An existing cache generator keeps serving until its own startNext returns false.
        if (cacheGenerator != null && cacheGenerator.startNext()) {
            return true;
        }

        cacheGenerator = null;
        currentLoadData = null;
        // Otherwise, check the next index in the list and submit it to the call back.
        boolean started = false;
        while (!started && (attemptIndex < helper.getLoadDataList().size())) {
            currentLoadData = (MessageBundle) helper.getLoadDataList().get(attemptIndex++);
            // An entry qualifies if the strategy lets its data class go to the disk cache or a
            // load path exists for its source class; null entries are skipped.
            if (currentLoadData != null
                    && (helper.strategy.isDataCacheable(currentLoadData.extensions.getDataClass())
                        || helper.getLoadPath(currentLoadData.extensions.getSourceClass()) != null)) {
                started = true;
               // The entry is captured in a final local because currentLoadData is a mutable field
               // that later calls overwrite.
               final MessageBundle tData = currentLoadData;
               currentLoadData.extensions.loadData(helper.priority, new ListWrapper(this,tData,1));
            }
        }
        return started;
    }

    // Writes the data to the disk cache; returns false when it has to be handed on uncached.
    public final boolean cacheData(Object dataToCache) throws IOException {
        int LEVEL = TraceConstants.LEVEL;
        SystemClock.elapsedRealtimeNanos();
        boolean isLoadingFromSourceData = false;
        try {
            DataRewinder rewinder = helper.glideContext.getRegistry().getRewinder(dataToCache);
            Object data = rewinder.getData();
            Encoder encoder = helper.getSourceEncoder(data);
            DataWriter writer = new DataWriter(encoder, data, helper.options);
            DataCacheKey newOriginalKey = new DataCacheKey(currentLoadData.schema, helper.signature);

            DiskCache diskCache = helper.diskCacheProvider.getDiskCache();
            diskCache.write(newOriginalKey, writer);

            if (Log.isLoggable("SourceGenerator", Log.VERBOSE)) {
                newOriginalKey.toString();
                dataToCache.toString();
                encoder.toString();
                SystemClock.elapsedRealtimeNanos();
            }
            if (diskCache.get(newOriginalKey) == null) {
                // The data could not be read back from the cache: hand the source data straight on.
                if (Log.isLoggable("SourceGenerator", Log.DEBUG)) {
                    Objects.toString(currentKey);
                    dataToCache.toString();
                }
                isLoadingFromSourceData = true;
                callback.onResponseReceived(
                        currentLoadData.schema,
                        rewinder.getData(),
                        currentLoadData.extensions,
                        currentLoadData.extensions.getDataSource(),
                        currentLoadData.schema);
                return false;
            } else {
                // On a successful read-back the key is kept and a one-entry DataCacheGenerator
                // with this as listener is made; startNext then goes straight on to call its
                // startNext in the same call.
                currentKey = newOriginalKey;
                cacheGenerator =
                        new DataCacheGenerator(
                                Collections.singletonList(currentLoadData.schema), helper, this);
            }
        } finally {
            // Cleanup runs after success and after exceptions, but is skipped when the data was
            // passed straight to callback.
            if (!isLoadingFromSourceData) {
                currentLoadData.extensions.cleanup();
            }
        }

        return true;
    }

    @Override
    public final void onExceptionReceived(CacheKey values, Exception e, DataFetcher2 fetcher , DataSource dataSource) {
        // The current entry's own data source is passed on in place of the incoming one.
        callback.onExceptionReceived(values, e, fetcher, currentLoadData.extensions.getDataSource());
    }

    @Override
    public final void onResponseReceived(CacheKey originSchema,Object data, DataFetcher2 fetcher , DataSource dataSource, CacheKey sentFromResult ) {
        // The incoming data source and sentFromResult are ignored: originSchema fills both key
        // positions and the current entry's data source is sent.
        callback.onResponseReceived(originSchema,data, fetcher, currentLoadData.extensions.getDataSource(), originSchema);
    }

    @Override
    public final void onComplete() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void cancel() {
        // The volatile field is read once into a local, so a concurrent reset to null between the
        // check and the cancel call cannot cause a NullPointerException.
        final MessageBundle local = currentLoadData;
        if (local != null) {
            local.extensions.cancel();
        }
    }


}

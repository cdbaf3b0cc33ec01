/*
 * Loads a resource by id on the calling thread through a ResourceInflater and reports the outcome
 * to a callback. It keeps the loaded value so that cleanup can hand it back to the loader.
 */
package com.welritia.indianrummyoffline;

import android.content.res.Resources;

import java.io.IOException;

/**
 * Fetches a resource using the given theme and resources.
 *
 * @param <T> The type of resource.
 */
public final class ResourceFetcher<T> implements DataFetcher2<T> {
    public final Resources.Theme theme;
    public final Resources resources;
    public final ResourceInflater<T> loader;
    public final int resourceId;
    /**
     * Stays null until loadData succeeds; cleanup skips the loader while it is still null.
     */
    public T data;

    public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceInflater<T> loader, int resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.loader = loader;
        this.resourceId = resourceId;
    }

    @Override
    public final Class<T> getDataClass() {
        return loader.getType();
    }

    @Override
    public final void cleanup() {
        if (data != null) {
            try {
                // An IOException from the loader is swallowed, so cleanup never throws it to its
                // caller.
                loader.serialize(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    /**
     * Nothing is left to stop, because loadData finishes all its work before returning.
     */
    @Override
    public final void cancel() {
        // Intentionaly empty.
    }


    @Override
    public final void loadData(Priority2 priority, ResultCallback3<? super T> callback) {
        try {
            data = loader.inflate(resources, resourceId, theme);
            // Only Resources.NotFoundException is routed to onError; other unchecked exceptions
            // from the inflater propagate out of loadData.
            callback.onSuccess(data);
        } catch (Resources.NotFoundException e) {
            callback.onError(e);
        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}

/*
 * Room invalidation-service callback list. When a registered callback's process dies, it removes
 * that callback's Integer cookie from the service's OooOo0 collection.
 */
package com.welritia.indianrummyoffline;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object obj) {
        // The cookie is the one given at registration, so it must be an Integer or this cast
        // throws.
        this.service.OooOo0.remove(Integer.valueOf(((Integer) obj).intValue()));
    }
}

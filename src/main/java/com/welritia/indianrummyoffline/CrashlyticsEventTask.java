/*
 * Holds four values whose meaning depends on which constructor filled them. When built from a sync
 * worker, execute treats them as a worker, a batch of events, a persisted event and a delay: it
 * adds one attempt to every event in the batch, then stores the event with a time offset from the
 * worker's clock. When built from two strings, handle treats them as two strings, a time and
 * static session data, and forwards them with the supplied provider.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsEventTask implements CriticalTask, Deferred.DeferredHandler {

    public final Object owner;

    public final Object items;

    public final Object extra;

    public final long time;

    public CrashlyticsEventTask(SyncWorker syncWorker, Iterable iterable, PersistedEvent persistedEvent, long delay) {
        this.owner = syncWorker;
        this.items = iterable;
        this.extra = persistedEvent;
        this.time = delay;
    }

    public CrashlyticsEventTask(String key, String value, long time, StaticSessionData data) {
        this.owner = key;
        this.items = value;
        this.time = time;
        this.extra = data;
    }

    @Override
    public final Object execute() {
        // This works only on an instance from the first constructor; fields set by the string
        // constructor fail these casts with ClassCastException.
        SyncWorker syncWorker = (SyncWorker) this.owner;
        Iterable iterable = (Iterable) this.items;
        PersistedEvent persistedEvent = (PersistedEvent) this.extra;
        DatabaseTransactor databaseTransactor = (DatabaseTransactor) syncWorker.eventStore;
        // Count one more attempt for every event in the batch
        if (iterable.iterator().hasNext()) {
            // The id list is built only when the batch has at least one element, so an empty
            // iterable skips the update and goes straight to storing the event.
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + DatabaseTransactor.joinIds(iterable);
            databaseTransactor.runQuery(new StoreAction(databaseTransactor, 4, update,
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name"));
        }
        // The stored time is the clock reading plus the delay; for example, a reading of 1000 and
        // a delay of 500 give 1500.
        long j = ((TimeSource) syncWorker.clock).getTime() + this.time;
        EventRecord entity = new EventRecord(j, persistedEvent);
        databaseTransactor.runQuery(entity);
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.OooO0O0((String) this.owner, (String) this.items, this.time, (StaticSessionData) this.extra, provider);
    }
}

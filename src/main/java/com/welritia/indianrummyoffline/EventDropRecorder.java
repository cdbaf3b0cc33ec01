/*
 * One class serving four callback interfaces, each reading the same three captured values (owner,
 * payload, count) as different types. As a gc.a it passes them with its argument to r0.Oooo0O0. As
 * a database transformer it adds to a dropped-events count per log source and reason. As an
 * executable it stores a persisted event stamped with the clock's time plus count. As a task
 * continuation it hands them to ConfigFetchHandler.OooO0OO. An instance must be invoked only
 * through the interface its values were built for, or the casts fail.
 */
package com.welritia.indianrummyoffline;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class EventDropRecorder implements com.applovin.impl.gc.a, Executable, Transformer2, Continuation {
    public final Object owner;
    public final Object payload;
    public final long count;

    /**
     * Arguments arrive as owner, count, payload, which differs from the field order.
     */
    public EventDropRecorder(Object obj, long j, Object obj2) {
        this.owner = obj;
        this.payload = obj2;
        this.count = j;
    }

    @Override
    public final void a(Object obj) {
        com.applovin.impl.r0.Oooo0O0((com.applovin.impl.s0.a) this.owner, this.payload, this.count, (com.applovin.impl.s0) obj);
    }

    // Adds the count to the dropped-events row of this log source and reason, creating the row if missing
    @Override
    public final Object apply(Object obj) {
        // Here owner is the log source name, payload the drop reason and count the number of
        // events to add.
        String str = (String) this.owner;
        EventDropReason eventDropReason = (EventDropReason) this.payload;
        long j = this.count;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        EncodingName encodingName = DatabaseTransactor.DEFAULT_ENCODING;
        // Checks for the row first: a new source and reason pair gets a row holding the count, and
        // an existing one is incremented, so calls with 3 and then 5 leave 8.
        if (!((Boolean) DatabaseTransactor.existsRow(sQLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{str, Integer.toString(eventDropReason.getNumber())}), new DialogClickListener(27))).booleanValue()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", str);
            contentValues.put("reason", Integer.valueOf(eventDropReason.getNumber()));
            contentValues.put("events_dropped_count", Long.valueOf(j));
            sQLiteDatabase.insert("log_event_dropped", null, contentValues);
            return null;
        }
        // The count goes straight into the SQL text, while source and reason stay bound
        // parameters.
        sQLiteDatabase.execSQL(StringBuildUtils.concatStringLong("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", j, " WHERE log_source = ? AND reason = ?"), new String[]{str, Integer.toString(eventDropReason.getNumber())});
        return null;
    }

    @Override
    public final Object execute() {
        StoreHolder storeHolder = (StoreHolder) this.owner;
        PersistedEvent persistedEvent = (PersistedEvent) this.payload;
        // count acts as an offset added to the clock's current time, e.g. now 1000 and count 50
        // stamps the event at 1050.
        long now = ((Clock) storeHolder.clock).now() + this.count;
        DatabaseTransactor databaseTransactor = (DatabaseTransactor) storeHolder.store;
        databaseTransactor.insertEvent(new EventRecord(now, persistedEvent));
        return null;
    }

    @Override
    public final Object then(Task task) {
        return ConfigFetchHandler.OooO0OO((ConfigFetchHandler) this.owner, this.count, (Map) this.payload, task);
    }

    /**
     * Same field layout as the other constructor, typed for the config fetch continuation.
     */
    public EventDropRecorder(ConfigFetchHandler configFetchHandler, long j, HashMap hashMap) {
        this.owner = configFetchHandler;
        this.count = j;
        this.payload = hashMap;
    }
}

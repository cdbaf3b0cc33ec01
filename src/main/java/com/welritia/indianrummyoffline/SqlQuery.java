/*
 * Implements several callback interfaces with one shared shape: three untyped slots plus a case
 * number. Each interface method casts the slots to the types it expects, so an instance only works
 * for the callback its creator intended. apply holds the SQLite work of an event store: inserting
 * an event with chunked payload and metadata, loading events from a cursor, building a
 * persisted-state summary from drop counts and database size, and an update, select and delete
 * pass. execute logs, stores an event in a transaction through a nested instance, then hands the
 * event to a writer. The other methods forward their slots and argument to static helpers
 * elsewhere.
 */
package com.welritia.indianrummyoffline;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.welritia.kgen.KGenRegistrationHelper;
import com.welritia.kgen.interfaces.KGenEventListener;
import com.welritia.kgen.interfaces.KGenRegistrationResponseListener;
import com.welritia.kgen.interfaces.KGenSingleMessageListener;
import com.welritia.kgen.screen.dialog.RegisterMobileNumDialog;
import com.welritia.kgen.screen.dialog.VerifyOtpDialog;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SqlQuery
        implements Runner,
        KGenEventListener,
        KGenSingleMessageListener,
        Executable,
        Transformer2,
        Continuation,
        OnSuccessListener {
    /**
     * Three untyped slots whose meaning depends on which callback runs. The second constructor
     * does not fill them in argument order: its second argument goes to slot2 and its third to
     * slot1.
     */
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    /**
     * Picks the branch in apply and then: 4 is the update, select and delete pass, 5 loads events,
     * 6 builds the persisted state, 8 and 9 pick task continuations, and any other value takes the
     * event insert in apply or the realtime-client continuation in then.
     */
    public final int caseId;

    /**
     * Sets up an instance for run(): slot0 stays null, so run cancels the chain and then runs the
     * action.
     */
    public SqlQuery(ActionChain actionChain, Action action) {
        this.caseId = 0;
        this.slot0 = null;
        this.slot1 = actionChain;
        this.slot2 = action;
    }

    /**
     * For example execute builds new SqlQuery(transactor, 7, eventRecord, persistedEvent), which
     * gives slot2 the record and slot1 the event, exactly what the default apply branch reads.
     */
    public SqlQuery(Object first, int caseId, Object second, Object third) {
        this.caseId = caseId;
        this.slot0 = first;
        this.slot2 = second;
        this.slot1 = third;
    }

    @Override
    public final void run() {
        Runnable runnable = (Runnable) this.slot0;
        ActionChain actionChain = (ActionChain) this.slot1;
        Runnable action = (Runnable) this.slot2;
        // When slot0 holds a runnable, only it runs and the chain is left alone. Otherwise the
        // chain is cancelled first and the stored action runs after that.
        if (runnable == null) {
            actionChain.cancel();
            action.run();
        } else {
            runnable.run();
        }
    }

    @Override
    public final Object apply(Object input) {
        try {
            // Boxed zero reused as the starting value for next_request_ms and num_attempts in the
            // insert branch.
            Integer zero = 0;
            switch (this.caseId) {
                // Runs the update statement from slot2, then feeds the rows of the select in slot1
                // to a Consumer1 bound to the transactor. Only after that are events with 16 or
                // more attempts deleted, so the select still sees those rows. Returns null.
                case 4: {
                    DatabaseTransactor transactor = (DatabaseTransactor) this.slot0;
                    String updateSql = (String) this.slot2;
                    String selectSql = (String) this.slot1;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    EncodingName encodingName = DatabaseTransactor.defaultEncoding;
                    transactor.getClass();
                    database.compileStatement(updateSql).execute();
                    DatabaseTransactor.readCursor(
                            database.rawQuery(selectSql, null),
                            new Consumer1(transactor, 1));
                    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    return null;
                }
                // Turns each cursor row into a PersistedEventEntry appended to the list in slot2,
                // tagged with the PersistedEvent from slot1. Columns are read by position: 0 id, 1
                // transport name, 2 event time, 3 uptime, 4 encoding, 5 inline payload, 6 code, 7
                // inline flag, 8 to 11 optional ids and blobs. An empty cursor leaves the list
                // unchanged.
                case 5: {
                    DatabaseTransactor transactor = (DatabaseTransactor) this.slot0;
                    List list = (List) this.slot2;
                    PersistedEvent persistedEvent = (PersistedEvent) this.slot1;
                    Cursor cursor = (Cursor) input;
                    EncodingName encodingName = DatabaseTransactor.defaultEncoding;
                    transactor.getClass();
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        // Any nonzero value counts as inline. Zero means column 5 is ignored and
                        // the bytes come from event_payloads.
                        boolean inline = cursor.getInt(7) != 0;
                        EventBuilder eventBuilder = new EventBuilder();
                        eventBuilder.metadata = new HashMap();
                        eventBuilder.setTransportName(cursor.getString(1));
                        eventBuilder.eventTimeMs = Long.valueOf(cursor.getLong(2));
                        eventBuilder.uptimeMs = Long.valueOf(cursor.getLong(3));
                        if (!inline) {
                            // Payloads too large to inline are stored in chunks in event_payloads
                            String encoding = cursor.getString(4);
                            // A null encoding column falls back to the default encoding.
                            EncodingName payloadEncoding = encoding == null ? DatabaseTransactor.defaultEncoding : new EncodingName(encoding);
                            // The chunk rows for this event id are read ordered by sequence_num,
                            // so the parts come back in the order the insert wrote them. The
                            // callback's result, cast to byte[], becomes the whole payload.
                            eventBuilder.setPayload(
                                    new EncodedPayload(
                                            payloadEncoding,
                                            (byte[])
                                                    DatabaseTransactor.readCursor(
                                                            transactor
                                                                    .getDatabase()
                                                                    .query(
                                                                            "event_payloads",
                                                                            new String[]{"bytes"},
                                                                            "event_id = ?",
                                                                            new String[]{String.valueOf(eventId)},
                                                                            null,
                                                                            null,
                                                                            "sequence_num"),
                                                            new Function1(29))));
                        } else {
                            String encoding = cursor.getString(4);
                            EncodingName payloadEncoding =
                                    encoding == null
                                            ? DatabaseTransactor.defaultEncoding
                                            : new EncodingName(encoding);
                            byte[] payload = cursor.getBlob(5);
                            eventBuilder.setPayload(new EncodedPayload(payloadEncoding, payload));
                        }
                        // Nullable columns are checked first, and on SQL NULL the builder field
                        // stays unset instead of taking a zero or empty value.
                        if (!cursor.isNull(6)) {
                            int code = cursor.getInt(6);
                            eventBuilder.code = Integer.valueOf(code);
                        }
                        if (!cursor.isNull(8)) {
                            int productId = cursor.getInt(8);
                            eventBuilder.productId = Integer.valueOf(productId);
                        }
                        if (!cursor.isNull(9)) {
                            String pseudonymousId = cursor.getString(9);
                            eventBuilder.pseudonymousId = pseudonymousId;
                        }
                        if (!cursor.isNull(10)) {
                            byte[] clearBlob = cursor.getBlob(10);
                            eventBuilder.experimentIdsClear = clearBlob;
                        }
                        if (!cursor.isNull(11)) {
                            byte[] encryptedBlob = cursor.getBlob(11);
                            eventBuilder.experimentIdsEncrypted = encryptedBlob;
                        }
                        EventRecord record = eventBuilder.build();
                        list.add(new PersistedEventEntry(eventId, persistedEvent, record));
                    }
                    return null;
                }
                // Groups rows of log source, reason number and count by source into the map from
                // slot2. It then adds one ValueList per map entry to the message in slot1, fills
                // in snapshot, database size and session id, and returns them as a PersistedState.
                case 6: {
                    DatabaseTransactor transactor = (DatabaseTransactor) this.slot0;
                    Map map = (Map) this.slot2;
                    ChatMessage chatMessage = (ChatMessage) this.slot1;
                    Cursor cursor = (Cursor) input;
                    EncodingName encodingName = DatabaseTransactor.defaultEncoding;
                    transactor.getClass();
                    while (cursor.moveToNext()) {
                        String logSource = cursor.getString(0);
                        int reasonNumber = cursor.getInt(1);
                        // The stored number is compared with each known reason in turn. A number
                        // that matches none is logged at debug level and kept as REASON_UNKNOWN
                        // instead of failing the read.
                        EventDropReason reason = EventDropReason.REASON_UNKNOWN;
                        if (reasonNumber != reason.getNumber()) {
                            EventDropReason messageTooOld = EventDropReason.MESSAGE_TOO_OLD;
                            if (reasonNumber == messageTooOld.getNumber()) {
                                reason = messageTooOld;
                            } else {
                                EventDropReason cacheFull = EventDropReason.CACHE_FULL;
                                if (reasonNumber == cacheFull.getNumber()) {
                                    reason = cacheFull;
                                } else {
                                    EventDropReason payloadTooBig = EventDropReason.PAYLOAD_TOO_BIG;
                                    if (reasonNumber == payloadTooBig.getNumber()) {
                                        reason = payloadTooBig;
                                    } else {
                                        EventDropReason maxRetriesReached = EventDropReason.MAX_RETRIES_REACHED;
                                        if (reasonNumber == maxRetriesReached.getNumber()) {
                                            reason = maxRetriesReached;
                                        } else {
                                            EventDropReason invalidPayload = EventDropReason.INVALID_PAYLOD;
                                            if (reasonNumber == invalidPayload.getNumber()) {
                                                reason = invalidPayload;
                                            } else {
                                                EventDropReason serverError = EventDropReason.SERVER_ERROR;
                                                if (reasonNumber == serverError.getNumber()) {
                                                    reason = serverError;
                                                } else {
                                                    EventLog.debug(
                                                            "SQLiteEventStore",
                                                            "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                                            Integer.valueOf(reasonNumber));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        long droppedCount = cursor.getLong(2);
                        // The first row for a source creates its list and later rows append, so
                        // two rows for one source give one ValueList with two entries.
                        if (!map.containsKey(logSource)) {
                            map.put(logSource, new ArrayList());
                        }
                        ((List) map.get(logSource)).add(new ProcessExitInfo(droppedCount, reason));
                    }
                    // Entries the map already held when it was passed in are emitted as well.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        int defaultFlag = ValueList.DEFAULT_FLAG;
                        ListWrapper listWrapper =
                                new ListWrapper(22);
                        listWrapper.key = (String) entry.getKey();
                        listWrapper.values = (List) entry.getValue();
                        ValueList valueList = new ValueList((String) listWrapper.key,
                                Collections.unmodifiableList((List) listWrapper.values));
                        ((List) chatMessage.valueLists).add(valueList);
                    }
                    // The snapshot comes from runInTransaction with a TimedAction built from the
                    // clock's current time.
                    long now = ((Clock) transactor.clock).now();
                    chatMessage.snapshot = (Snapshot) transactor.runInTransaction(new TimedAction(now,
                            0));
                    int pageStatsDefault = PageStats.DEFAULT;
                    FallbackCipher fallbackCipher =
                            new FallbackCipher(6, 0);
                    // Database size in bytes is page_size times page_count; for example 250 pages
                    // of 4096 bytes give 1,024,000. The limit paired with it is taken from
                    // StoreConfig.DEFAULT, not from the transactor's config.
                    long pageCount = transactor
                            .getDatabase()
                            .compileStatement("PRAGMA page_count")
                            .simpleQueryForLong();
                    long databaseSize = transactor
                            .getDatabase()
                            .compileStatement("PRAGMA page_size")
                            .simpleQueryForLong()
                            * pageCount;
                    long maxDbSize = StoreConfig.DEFAULT.maxDbSize;
                    fallbackCipher.duration = new DurationPair(databaseSize, maxDbSize);
                    chatMessage.pageStats = new PageStats((DurationPair) fallbackCipher.duration);
                    chatMessage.sessionId = (String) transactor.supplier.get();
                    // Both lists are wrapped unmodifiable before being handed out.
                    return new PersistedState((Snapshot) chatMessage.snapshot,
                            Collections.unmodifiableList((List) chatMessage.valueLists),
                            (PageStats) chatMessage.pageStats,
                            (String) chatMessage.sessionId);
                }
                // Inserts one event and returns its row id. It returns -1 without writing any
                // event rows when the database has reached its size limit.
                default: {
                    DatabaseTransactor transactor = (DatabaseTransactor) this.slot0;
                    EventRecord eventRecord = (EventRecord) this.slot2;
                    PersistedEvent persistedEvent = (PersistedEvent) this.slot1;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    EncodingName encodingName = DatabaseTransactor.defaultEncoding;
                    long pageCount = transactor
                            .getDatabase()
                            .compileStatement("PRAGMA page_count")
                            .simpleQueryForLong();
                    long databaseSize =
                            transactor
                                    .getDatabase()
                                    .compileStatement("PRAGMA page_size")
                                    .simpleQueryForLong()
                                    * pageCount;
                    StoreConfig storeConfig = transactor.config;
                    long maxDbSize = storeConfig.maxDbSize;
                    // The check uses >=, so a database exactly at maxDbSize already rejects the
                    // event, and one CACHE_FULL drop is recorded for this transport.
                    if (databaseSize >= maxDbSize) {
                        EventDropReason cacheFull = EventDropReason.CACHE_FULL;
                        String transportName = eventRecord.transportName;
                        transactor.runInTransaction(new EventDropRecorder(transportName, 1L, cacheFull));
                        return -1L;
                    }
                    long contextId;
                    // Reuses the transport_contexts row found for this PersistedEvent. Otherwise
                    // it inserts a new row with next_request_ms 0 and uses the new row id.
                    Long existingContextId = DatabaseTransactor.findTransportContextId(database, persistedEvent);
                    if (existingContextId != null) {
                        contextId = existingContextId.longValue();
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", persistedEvent.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityCodec.encode(persistedEvent.priority)));
                        contextValues.put("next_request_ms", zero);
                        byte[] extras = persistedEvent.extras;
                        if (extras != null) {
                            // Extras are stored as Base64 text with default flags, and the column
                            // is left out when extras is null.
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, contextValues);
                    }
                    byte[] payload = eventRecord.encodedPayload.bytes;
                    // A payload at or below maxInlineSize is stored in the events row. A larger
                    // one leaves an empty payload there and goes to event_payloads.
                    boolean inline = payload.length <= storeConfig.maxInlineSize;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextId));
                    eventValues.put("transport_name", eventRecord.transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(eventRecord.eventTimeMs));
                    eventValues.put("uptime_ms", Long.valueOf(eventRecord.uptimeMs));
                    eventValues.put(
                            "payload_encoding", eventRecord.encodedPayload.encoding.name);
                    eventValues.put("code", eventRecord.code);
                    eventValues.put("num_attempts", zero);
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? payload : new byte[0]);
                    eventValues.put("product_id", eventRecord.productId);
                    eventValues.put("pseudonymous_id", eventRecord.pseudonymousId);
                    eventValues.put("experiment_ids_clear_blob", eventRecord.experimentIdsClear);
                    eventValues.put("experiment_ids_encrypted_blob", eventRecord.experimentIdsEncrypted);
                    long eventId = database.insert("events", null, eventValues);
                    if (!inline) {
                        // Split the oversized payload into numbered chunks
                        int chunkCount = (int)
                                Math.ceil((double) payload.length / storeConfig.maxInlineSize);
                        // For example a 2500-byte payload with maxInlineSize 1000 gives ceil(2.5)
                        // = 3 chunks: bytes 0-999, 1000-1999 and 2000-2499, numbered 1 to 3.
                        // Math.min cuts the last chunk at the payload end.
                        for (int i = 1; i <= chunkCount; i++) {
                            byte[] chunk =
                                    Arrays.copyOfRange(
                                            payload,
                                            (i - 1) * storeConfig.maxInlineSize,
                                            Math.min(i * storeConfig.maxInlineSize, payload.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(i));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by event id,
                    // and an empty map adds none.
                    Iterator iterator = Collections.unmodifiableMap(eventRecord.metadata).entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    return Long.valueOf(eventId);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves apply unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object execute() {
        // Stores the event in a database transaction through a nested instance with case 7, which
        // reaches the default apply branch, then passes the event to the writer with 1 and false.
        // The writer call runs whether the insert returned a row id or -1, and the returned id is
        // discarded.
        WriteContext writeContext = (WriteContext) this.slot0;
        EventRecord eventRecord = (EventRecord) this.slot1;
        PersistedEvent persistedEvent = (PersistedEvent) this.slot2;
        DatabaseTransactor databaseTransactor = (DatabaseTransactor) writeContext.transactor;
        databaseTransactor.getClass();
        Object[] formatArgs =
                new Object[]{
                        persistedEvent.priority, eventRecord.transportName, persistedEvent.backendName
                };
        // Level 3 is Log.DEBUG, so the message is formatted only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(EventLog.getTag("SQLiteEventStore"), 3)) {
            Log.d(EventLog.getTag("SQLiteEventStore"), String.format(
                    "Storing event with priority=%s, name=%s for destination %s", formatArgs));
        }
        ((Long)
                databaseTransactor.runInTransaction(
                        new SqlQuery(
                                databaseTransactor,
                                7,
                                eventRecord,
                                persistedEvent))) .longValue();
        ((EventWriter) writeContext.writer).write(persistedEvent, 1, false);
        return null;
    }

    @Override
    public final void message(String str) {
        // Forwards the received string with slot0 as listener, slot2 as the string argument and
        // slot1 as dialog.
        KGenRegistrationHelper.dispatchRedirectLinkSuccess(
                (KGenRegistrationResponseListener) this.slot0,
                (String) this.slot2,
                (VerifyOtpDialog) this.slot1,
                str);
    }

    @Override
    public final void onEvent(Message message) {
        // Passes the message on with slot0 as helper, slot1 as listener and slot2 as dialog, an
        // argument order that differs from the slot order.
        KGenRegistrationHelper context = (KGenRegistrationHelper) this.slot0;
        RegisterMobileNumDialog registerMobileNumDialog =
                (RegisterMobileNumDialog) this.slot2;
        KGenRegistrationHelper.dispatchShowRegisterMobileDialog(
                message,
                context,
                (KGenRegistrationResponseListener) this.slot1,
                registerMobileNumDialog);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Forwards the received config with the handler in slot0, the task in slot2 and the
        // subscriber in slot1.
        RolloutsStateSubscriptionsHandler.OooO0OO(
                (RolloutsStateSubscriptionsHandler) this.slot0,
                (Task) this.slot2,
                (RolloutsStateSubscriber) this.slot1,
                (ConfigContainer) obj);
    }

    @Override
    public final Object then(Task task) {
        // Each branch passes slot0, then slot2, then slot1, then the finished task to a static
        // method: case 8 goes to CrashlyticsTasks, 9 to FirebaseRemoteConfig, and any other value
        // to ConfigRealtimeHttpClient.
        switch (this.caseId) {
            case 8:
                return CrashlyticsTasks.OooO00o(
                        (TaskCompletionSource) this.slot0,
                        (AtomicBoolean) this.slot2,
                        (CancellationTokenSource) this.slot1,
                        task);
            case 9:
                return FirebaseRemoteConfig.OooO0oO(
                        (FirebaseRemoteConfig) this.slot0,
                        (Task) this.slot2,
                        (Task) this.slot1,
                        task);
            default:
                return ConfigRealtimeHttpClient.OooO0O0(
                        (ConfigRealtimeHttpClient) this.slot0,
                        (Task) this.slot2,
                        (Task) this.slot1,
                        task);
        }
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}

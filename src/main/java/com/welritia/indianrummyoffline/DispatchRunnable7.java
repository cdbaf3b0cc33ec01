/*
 * A Runnable that holds up to four argument values and picks one of three actions by kind. Kind 0
 * posts a RegistryRunnable built from a view, an int and a completion listener to PlayScreen's UI
 * thread. Kind 1 runs a sync step for a persisted event: offline, it writes the event back with
 * the int argument plus one inside a database transaction; online, it uploads the event. Any other
 * kind passes an adapter error type, the int and a method name to a static method on the
 * ironsource class. Each field's cast depends on kind, so a mismatched argument fails with
 * ClassCastException in run.
 */
package com.welritia.indianrummyoffline;

import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.Objects;

public final class DispatchRunnable7 implements Runnable {

    /**
     * Selects the action in run: 0, 1, or any other value for the default.
     */
    public final int kind;
    public final Object target;
    public final Object secondary;
    public final int intArg;
    public final Object payload;

    public DispatchRunnable7(Object target, Object secondary, int intArg, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.intArg = intArg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayScreen playScreen = (PlayScreen) this.target;
                View view = (View) this.secondary;
                int i = this.intArg;
                OnCompleteListener2 onCompleteListener2 = (OnCompleteListener2) this.payload;
                Handler handler = PlayScreen.uiHandler;
                // Dereferences playScreen, so a null target fails here before anything is posted.
                playScreen.getClass();
                playScreen.runOnUiThread(new RegistryRunnable(view, i, onCompleteListener2, 6));
                return;

            case 1:
                SyncWorker syncWorker = (SyncWorker) this.target;
                PersistedEvent persistedEvent = (PersistedEvent) this.secondary;
                int i2 = this.intArg;
                Runnable runnable = (Runnable) this.payload;

                EventWriter eventWriter = syncWorker.eventWriter;
                Synchronizer synchronizer = syncWorker.synchronizer;

                try {
                    ResourceCloseable resourceCloseable = syncWorker.resourceCloseable;
                    Objects.requireNonNull(resourceCloseable);
                    ((DatabaseTransactor) synchronizer).runGuarded(new ActionDispatcher(resourceCloseable, 26));

                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) syncWorker.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // With no active network, getActiveNetworkInfo returns null, so the event is
                    // treated as offline.
                    boolean isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected()) ? true : false;

                    if (!isConnected) {
                        DatabaseTransactor databaseTransactor = (DatabaseTransactor) synchronizer;
                        SQLiteDatabase database = databaseTransactor.getDatabase();
                        ActionDispatcher actionDispatcher = new ActionDispatcher(database, 29);
                        // Opens the transaction that is committed or ended below
                        databaseTransactor.acquireTransaction(actionDispatcher, new DialogClickListener(25));
                        try {
                            ((SchedulingEventWriter) eventWriter).write(persistedEvent, i2 + 1, false);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }

                    } else {
                        syncWorker.upload(persistedEvent, i2);
                    }
                } catch (SynchronizationException e) {
                    ((SchedulingEventWriter) eventWriter).write(persistedEvent, i2 + 1, false);
                } finally {
                    // The completion runnable runs on every path, including when an exception
                    // other than SynchronizationException escapes.
                    runnable.run();
                }
                return;

            default:
                com.ironsource.x adapterFactoryDefaultProvider = (com.ironsource.x) this.target;
                AdapterErrorType errorType = (AdapterErrorType) this.secondary;
                String methodName = (String) this.payload;
                com.ironsource.x.OooO0OO(adapterFactoryDefaultProvider, errorType, this.intArg, methodName);
        }
    }
}

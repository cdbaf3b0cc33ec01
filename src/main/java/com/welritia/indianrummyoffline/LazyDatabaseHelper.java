/*
 * Creates a DatabaseHelper only when the database is first used, and reuses that helper
 * afterwards. One lock guards both the helper and the write-ahead flag, so the flag can be set
 * before opening and is applied when the helper is created. When noBackupDir is true and a name is
 * given, the database file goes in the context's no-backup directory; otherwise the name is passed
 * on unchanged.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import java.io.File;

public final class LazyDatabaseHelper implements SqliteDatabaseHandle {
    public final DatabaseCallback callback;
    public final Context context;
    public final String databaseName;
    public DatabaseHelper database;
    public final Object lock;
    public final boolean noBackupDir;
    /**
     * Remembered so that a setting made before openDatabase is applied once the helper exists.
     */
    public boolean writeAheadEnabled;

    public LazyDatabaseHelper(Context context, String str, DatabaseCallback databaseCallback, boolean z) {
        this.context = context;
        this.databaseName = str;
        this.callback = databaseCallback;
        this.noBackupDir = z;
        this.lock = new Object();
    }

    /**
     * Creates the helper at most once, under the lock; every later call returns that same
     * instance.
     */
    public final DatabaseHelper openDatabase() {
        DatabaseHelper databaseHelper;
        synchronized (this.lock) {
            if (this.database == null) {
                // The helper is given a one-element holder array whose only slot starts as null.
                DatabaseHolder[] databaseHolderArr = new DatabaseHolder[1];
                // A null name always takes the else branch, even when noBackupDir is true, so the
                // helper receives null as its name.
                if (this.databaseName != null && this.noBackupDir) {
                    this.database = new DatabaseHelper(this.context, new File(this.context.getNoBackupFilesDir(), this.databaseName).getAbsolutePath(), databaseHolderArr, this.callback);
                } else {
                    this.database = new DatabaseHelper(this.context, this.databaseName, databaseHolderArr, this.callback);
                }
                this.database.setWriteAheadLoggingEnabled(this.writeAheadEnabled);
            }
            databaseHelper = this.database;
        }
        return databaseHelper;
    }

    @Override // com.welritia.indianrummyoffline.SqliteDatabaseHandle
    public final void close() {
        // If the helper was never created, close creates it and then closes it; the field keeps
        // the closed helper for any later calls.
        openDatabase().close();
    }

    @Override // com.welritia.indianrummyoffline.SqliteDatabaseHandle
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override // com.welritia.indianrummyoffline.SqliteDatabaseHandle
    public final DisposableResource getWritableDatabase() {
        return openDatabase().getWritableSupportDatabase();
    }

    @Override // com.welritia.indianrummyoffline.SqliteDatabaseHandle
    public final void setWriteAheadLoggingEnabled(boolean z) {
        // Updating the live helper and the stored flag under the same lock keeps them consistent
        // with openDatabase.
        synchronized (this.lock) {
            DatabaseHelper databaseHelper = this.database;
            if (databaseHelper != null) {
                databaseHelper.setWriteAheadLoggingEnabled(z);
            }
            this.writeAheadEnabled = z;
        }
    }
}

package com.welritia.indianrummyoffline;

import java.io.Closeable;

/**
 * Main contract for SQLite database access.
 */
public interface SqliteDatabaseHandle extends Closeable {
    /**
     * Gets the name of this database.
     * @return The database name.
     */
    String getDatabaseName();

    /**
     * Controls whether write-ahead logging (WAL) is enabled.
     * @param enabled True to enable WAL, false to disable it.
     */
    void setWriteAheadLoggingEnabled(boolean enabled);

    /**
     * Returns a writable access object for the SQLite database.
     * @return A writable DisposableResource instance.
     */
    DisposableResource getWritableDatabase();
}

/*
 * Runs one of three jobs, chosen by taskType, on the object held in owner. Each branch casts owner
 * to the type it expects, so the two must match: 0 trims a StreamState and rebuilds its journal, 1
 * evicts idle connections from a ConnectionPool, and any other value writes a frame through a
 * ConnectionWriter. Each branch locks the object whose fields it reads. runOnce returns 0, -1, or,
 * from the pool branch, a wait in nanoseconds.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionTask2 extends Task2 {

    public final Object owner;
    public final int taskType;

    /**
     * taskType 0 needs a StreamState owner and 1 needs a ConnectionPool; any other value needs a
     * ConnectionWriter, or runOnce fails on the cast.
     */
    public ConnectionTask2(int taskType, String name, Object owner) {
        super(name, true);
        this.taskType = taskType;
        this.owner = owner;
    }

    /**
     * Fixes taskType at 2, which selects the writer branch.
     */
    public ConnectionTask2(ConnectionWriter writer) {
        super(Intrinsics.stringPlus(" writer", writer.name), true);
        taskType = 2;
        owner = writer;
    }

    @Override
    public final long runOnce() {
        int i = taskType;
        switch (i) {
            case 0: {
                StreamState stream = (StreamState) owner;
                synchronized (stream) {
                    // Does nothing for a stream that is closed or not yet initialized.
                    if (stream.initialized && !stream.closed) {
                        try {
                            // Lets the catch compile: the call may throw an undeclared IOException.
                            if (false) {
                                throw (IOException) null;
                            }
                            stream.trimToSize();
                        } catch (IOException e) {
                            // A failed trim is only recorded; the journal rebuild check below
                            // still runs.
                            stream.mostRecentTrimFailed = true;
                        }
                        try {
                            if (stream.journalRebuildRequired()) {
                                stream.rebuildJournal();
                                // Clears the redundant-operation count only after the rebuild has
                                // succeeded.
                                stream.redundantOpCount = 0;
                            }
                        } catch (IOException e2) {
                            stream.mostRecentRebuildFailed = true;
                            // Later journal writes through journalWriter go to the wrapped
                            // SkipSink instead of the previous writer.
                            stream.journalWriter = Intrinsics.wrapFailure(new SkipSink());
                        }
                    }
                }
                return -1L;
            }
            case 1: {
                ConnectionPool pool = (ConnectionPool) owner;
                // Starting at Long.MIN_VALUE makes the first idle connection always become the
                // candidate.
                long idleDurationNs = Long.MIN_VALUE;
                int inUseConnectionCount = 0;
                int idleConnectionCount = 0;

                long now = System.nanoTime();
                PooledConnection longestIdleConnection = null;
                for (PooledConnection connection : (ConcurrentLinkedQueue<PooledConnection>) pool.connections) {
                    synchronized (connection) {
                        // A connection with any allocation at this instant counts as in use and is
                        // never a candidate.
                        if (pool.countAllocations(connection, now) > 0) {
                            inUseConnectionCount++;
                        } else {
                            idleConnectionCount++;

                            long idleDurationTemp = now - connection.idleAtNs;
                            if (idleDurationTemp > idleDurationNs) {
                                idleDurationNs = idleDurationTemp;
                                longestIdleConnection = connection;
                            }
                        }
                    }
                }
                // Evicts when the longest idle time reaches keepAliveDurationNs or when idle
                // connections outnumber maxIdleConnections. Otherwise, with a keep-alive of 300 s
                // and a longest idle time of 120 s, the idle branch returns 180 s in nanoseconds.
                if (idleDurationNs >= pool.keepAliveDurationNs || idleConnectionCount > pool.maxIdleConnections) {
                    // We've found a connection to evict. Remove it from the list, then close it below (outside of the synchronized block).
                    Intrinsics.checkNotNull(longestIdleConnection);
                    synchronized (longestIdleConnection) {
                        // Re-checks under the lock that the candidate has no calls and that
                        // idleAtNs still holds the value seen in the scan. If the connection was
                        // used in the meantime, returns 0 without evicting.
                        if (longestIdleConnection.calls.isEmpty() && longestIdleConnection.idleAtNs + idleDurationNs == now) {
                            longestIdleConnection.noNewExchanges = true;
                            pool.connections.remove(longestIdleConnection);
                        } else {
                            return 0L;
                        }
                    }
                    Socket socket = longestIdleConnection.socket;
                    Intrinsics.checkNotNull(socket);
                    Charsets.closeQuietly(socket);

                    // No connections left: cancel the cleanup queue.
                    if (pool.connections.isEmpty()) {
                        pool.cleanupQueue.cancelAll();
                    }
                    return 0L;
                } else if (idleConnectionCount > 0) {
                    // A connection will be ready to evict soon.
                    return pool.keepAliveDurationNs - idleDurationNs;
                } else if (inUseConnectionCount > 0) {
                    // All connections are in use. It'll be at least the keep alive duration 'til we run again.
                    return pool.keepAliveDurationNs;
                } else {
                    // No connections, idle or in use.
                    return -1L;
                }
            }
            default: {
                ConnectionWriter writer = (ConnectionWriter) owner;
                try {
                    // true from writeOneFrame yields 0; false, or an IOException already passed to
                    // writer.fail, yields -1.
                    if (writer.writeOneFrame()) return 0L;
                } catch (IOException e) {
                    writer.fail(e);
                }
                return -1L;
            }
        }
    }
}

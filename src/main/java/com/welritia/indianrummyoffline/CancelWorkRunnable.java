/*
 * Cancels queued background work inside one database transaction, then runs scheduling again,
 * choosing what to cancel by the mode fixed at construction. Mode 0 treats the argument as the
 * UUID of one work item. Every other mode treats it as a string, looks up its unfinished work ids
 * and cancels each one with its dependents. The argument must have the type the mode expects, or
 * the cast in cancelWork throws ClassCastException.
 */
package com.welritia.indianrummyoffline;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

public final class CancelWorkRunnable extends CancelWorkTask {
    public final int mode;
    public final WorkManagerCore workManager;
    public final Object argument;

    public CancelWorkRunnable(WorkManagerCore manager, Object obj, int i) {
        super();
        this.mode = i;
        this.workManager = manager;
        this.argument = obj;
    }

    @Override
    public final void cancelWork() {
        int i = this.mode;
        Object obj = this.argument;
        WorkManagerCore manager = this.workManager;
        switch (i) {
            case 0: {
                // Cancel a single work item by its id
                BaseDatabase database = manager.workDatabase;
                database.beginTransaction();
                try {
                    // The transaction is marked successful only after this returns, so a throw
                    // here makes endTransaction roll back every change made in the block.
                    CancelWorkTask.cancelWorkAndDependents(manager, ((UUID) obj).toString());
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs only after the transaction has ended, so it reads the state left
                // by the cancellation; a throw above skips it.
                SchedulerHelper.schedule(manager.configuration, manager.workDatabase, manager.schedulers);
                return;
            }
            default: {
                // Cancel every unfinished work item matching the given string
                WorkDatabase database2 = manager.workDatabase;
                database2.beginTransaction();
                try {
                    Iterator<String> it = ((ArrayList) database2.workSpecDao().getUnfinishedWorkIds((String) obj)).iterator();
                    while (it.hasNext()) {
                        // Each id is cancelled in the same transaction, so a failure on any one of
                        // them rolls back the ones already cancelled.
                        CancelWorkTask.cancelWorkAndDependents(manager, it.next());
                    }
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                SchedulerHelper.schedule(manager.configuration, manager.workDatabase, manager.schedulers);
                return;
            }
        }
    }
}

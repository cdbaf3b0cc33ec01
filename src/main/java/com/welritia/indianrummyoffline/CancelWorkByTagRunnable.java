/*
 * Cancels every work item found for one tag inside a single database transaction, then, if asked,
 * runs the schedulers again.
 */
package com.welritia.indianrummyoffline;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class CancelWorkByTagRunnable extends BaseCancelWorkRunnable
{

    public final WorkManagerContext workManager;
    public final String tag;
    public final boolean reschedule;

    public CancelWorkByTagRunnable(WorkManagerContext manager, String tag, boolean reschedule)
    {
        super();
        workManager = manager;
        this.tag = tag;
        this.reschedule = reschedule;
    }

    @Override
    public final void cancelWork()
    {
        WorkManagerContext manager = workManager;
        WorkDatabase database = manager.workDatabase;
        database.beginTransaction();
        try
        {
            // Each string found for the tag is passed to the shared base cancel helper; the
            // transaction is marked successful only if all of them finish without throwing.
            for (String s : (ArrayList<String>) database.OooOOO().OooOO0(tag))
            {
                BaseCancelWorkRunnable.cancel(manager, s);
            }
            database.setTransactionSuccessful();
        }
        finally
        {
            // endTransaction runs even when a cancel throws, and without the success mark the
            // whole batch of cancellations is rolled back.
            database.endTransaction();
        }
        // Rescheduling runs only after the transaction has closed, so the schedulers see the
        // committed cancellations.
        if(reschedule)
        {
            WorkSchedulers.schedule(manager.configuration, manager.workDatabase, manager.schedulers);
        }
    }
}

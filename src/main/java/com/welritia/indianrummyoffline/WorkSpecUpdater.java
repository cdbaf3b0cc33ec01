/*
 * Keeps a scheduler, a WorkSpecRepository and a DAO read from the WorkDatabase once at
 * construction; loading the class creates a logger tag through Logger2.makeTag.
 */
package com.welritia.indianrummyoffline;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecUpdater implements WorkUpdateContract {
    public final WorkDao dao;
    public final Scheduler scheduler;
    public final WorkSpecRepository workSpecDao;

    static {
        Logger2.makeTag("WMFgUpdater");
    }

    public WorkSpecUpdater(WorkDatabase workDatabase, Scheduler scheduler, WorkSpecRepository workSpecRepository) {
        this.scheduler = scheduler;
        this.workSpecDao = workSpecRepository;
        this.dao = workDatabase.OooOOO();
    }
}

/*
 * Carries one WorkDatabase reference, stored as given in a final field that is never reassigned.
 */
package com.welritia.indianrummyoffline;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase workDatabase) {
        this.database = workDatabase;
    }
}

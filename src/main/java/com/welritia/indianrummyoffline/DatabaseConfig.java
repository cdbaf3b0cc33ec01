/*
 * Holds the settings used to open a database: context, file name, open helper factory, callbacks,
 * query and transaction executors, and the downgrade and main-thread flags, all fixed at
 * construction.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DatabaseConfig {
    public final boolean allowDowngrade;
    public final boolean allowMainThreadQueries;
    public final List callbacks;
    public final Context context;
    public final String databaseName;
    public final HelperFactory openHelperFactory;
    public final ViewFactory migrationContainer;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;

    public DatabaseConfig(Context context, String databaseName, ViewFactory migrationContainer,
                          HelperFactory openHelperFactory, ArrayList callbacks,
                          boolean allowDowngrade, SupportFactory journalMode,
                          Executor queryExecutor, Executor transactionExecutor,
                          boolean allowMainThreadQueries, boolean allowDowngradeFlag) {
        this.migrationContainer = migrationContainer;
        this.context = context;
        this.databaseName = databaseName;
        this.openHelperFactory = openHelperFactory;
        this.callbacks = callbacks;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.allowDowngrade = allowDowngradeFlag;
    }

    /**
     * Returns false when i is greater than i2 and allowDowngrade is set, otherwise
     * allowMainThreadQueries. The ternary binds after &&, so i = 3, i2 = 2 with allowDowngrade
     * true gives false, while i = 2, i2 = 3 gives allowMainThreadQueries whatever allowDowngrade
     * is.
     */
    public final boolean shouldAllowDowngrade(int i, int i2) {
        return (i > i2) && allowDowngrade ? false : allowMainThreadQueries;
    }
}

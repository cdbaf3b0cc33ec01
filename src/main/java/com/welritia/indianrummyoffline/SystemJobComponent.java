/*
 * Builds a ComponentName for WorkManager's SystemJobService from the application's context.
 * Loading the class also creates a log tag named "SystemJobInfoConverter".
 */
package com.welritia.indianrummyoffline;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobComponent
{
    static {
        Logger2.createTag("SystemJobInfoConverter");
    }

    public static final int DEFAULT_ID = 0;
    public final ComponentName componentName;

    public SystemJobComponent(Context ctx)
    {
        // Using the application context ties the component to the app package rather than to the
        // caller; ctx must be non-null.
        Context applicationContext = ctx.getApplicationContext();
        componentName = new ComponentName(applicationContext, SystemJobService.class);
    }

}

/*
 * Watches one activity through the application lifecycle callbacks, noting whether it reaches
 * onStart and when it is destroyed. On a later pause, it looks up the paused activity's token and
 * object through LeakInternals. If the token is trackedObject and the hash matches the one
 * captured at construction, it posts a DispatchRunnable5 with code 3 to the front of the main
 * handler queue and marks itself done.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLeakWatcher implements Application.ActivityLifecycleCallbacks
{
    public Activity activity;
    /**
     * Captured at construction, so identity can still be compared after the activity reference is
     * cleared on destroy.
     */
    public final int activityHash;
    public Object trackedObject;

    public boolean started = false;
    public boolean destroyed = false;
    public boolean leaked = false;

    public ActivityLeakWatcher (final Activity activity)
    {
        super ();
        this.activity = activity;
        this.activityHash = activity.hashCode ();
    }

    @Override// ActivityLifecycleCallbacks
    public void onActivityCreated (
        final Activity activity,
        final Bundle bundle)
    {
    }

    @Override// ActivityLifecycleCallbacks
    public void onActivityStarted (final Activity activity)
    {
        if (this.activity == activity)
            started = true;
    }

    @Override// ActivityLifecycleCallbacks
    public void onActivityResumed (final Activity activity)
    {
    }

    @Override// ActivityLifecycleCallbacks
    public void onActivityPaused (final Activity activity)
    {
        // Runs at most once, because leaked is set after a match. It is skipped entirely if the
        // watched activity was ever started.
        if (destroyed && ! leaked && ! started)
        {
            boolean matchesTarget = false;
            try
            {
                final Object obj =
                    LeakInternals.activityTokens.get (activity);

                if (obj == trackedObject &&
                    activity.hashCode () == activityHash)
                {
                    final Object activityObj =
                        LeakInternals.activityObjects.get (activity);

                    LeakInternals.mainHandler.postAtFrontOfQueue (
                        new DispatchRunnable5 (activityObj, obj, 3));

                    matchesTarget = true;
                }
            }
            catch (final Throwable err)
            {
                // reflection failures leave the watcher untouched
            }

            // The flags change only after the post went through; a caught failure leaves them as
            // they were, so a later pause can try again.
            if (matchesTarget)
            {
                leaked = true;
                trackedObject = null;
            }
        }
    }

    @Override// ActivityLifecycleCallbacks
    public void onActivityStopped (final Activity activity)
    {
    }

    @Override// ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState (
        final Activity activity,
        final Bundle bundle)
    {
    }

    @Override// ActivityLifecycleCallbacks
    public void onActivityDestroyed (final Activity activity)
    {
        if (this.activity == activity)
        {
            // Dropping the reference lets the destroyed activity be collected; the pause check
            // then relies on activityHash instead.
            this.activity = null;
            this.destroyed = true;
        }
    }

}

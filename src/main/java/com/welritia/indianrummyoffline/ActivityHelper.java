/*
 * Holds a host activity as both its Activity and Context, plus a Handler and a lifecycle registry
 * that subclasses share.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

public abstract class ActivityHelper extends BaseHelper {
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final fy0 lifecycleRegistry = new fy0();

    public ActivityHelper(androidx.fragment.app.Oooo000 hostActivity) {
        // The no-argument Handler binds to the calling thread's looper, so this constructor must
        // run on a thread that has one.
        Handler handler = new Handler();
        this.activity = hostActivity;
        this.context = hostActivity;
        this.handler = handler;
    }
}

/*
 * Abstract Application base that installs MultiDex as soon as the base context is attached, before
 * onCreate.
 */
package com.welritia.indianrummyoffline;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public abstract class BaseAppApplication extends Application {
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }
}

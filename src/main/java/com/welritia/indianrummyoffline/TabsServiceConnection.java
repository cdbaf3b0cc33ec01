/*
 * Service connection that converts a bound Custom Tabs service's binder into a session and hands
 * it to the subclass. setApplicationContext must be called before the service connects; otherwise
 * onServiceConnected throws IllegalStateException. onServiceConnected is final, so subclasses
 * react through onCustomTabsServiceConnected instead.
 */
package com.welritia.indianrummyoffline;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TabsServiceConnection implements ServiceConnection {
    @Nullable
    private Context mApplicationContext;

    @Nullable
    public Context getApplicationContext() {
        return this.mApplicationContext;
    }

    public abstract void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsSession customTabsSession);

    @Override
    public final void onServiceConnected(@NonNull ComponentName componentName, @NonNull IBinder iBinder) {
        CustomTabsServiceInterface customTabsServiceInterface;
        // The context check comes first, so an early connection fails before any binder work is
        // done.
        if (this.mApplicationContext != null) {
            int i = CustomTabsServiceConstants.DEFAULT_FLAGS;
            CustomTabsServiceInterface customTabsServiceInterface2 = null;
            // A null binder leaves the interface null, and the session wrapper is still built
            // around that null.
            if (iBinder != null) {
                // A same-process binder returns its local object, which is used directly. Any
                // other binder is wrapped in a CustomTabsServiceProxy so calls go across process.
                IInterface queryLocalInterface = iBinder.queryLocalInterface(CustomTabsServiceInterface.SERVICE_INTERFACE);
                if (queryLocalInterface != null && (queryLocalInterface instanceof CustomTabsServiceInterface)) {
                    customTabsServiceInterface2 = (CustomTabsServiceInterface) queryLocalInterface;
                } else {
                    customTabsServiceInterface2 = new CustomTabsServiceProxy(iBinder);
                }
            }
            customTabsServiceInterface = customTabsServiceInterface2;
            onCustomTabsServiceConnected(componentName, new CustomTabsSessionWrapper(customTabsServiceInterface, componentName));
            return;
        }
        throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
    }

    public void setApplicationContext(@NonNull Context context) {
        this.mApplicationContext = context;
    }
}

package com.welritia.indianrummyoffline;

import android.os.IBinder;

/**
 * Presents a raw IBinder as a RemoteInterface; asBinder returns exactly the wrapped binder.
 */
public final class BinderWrapper implements RemoteInterface {
    public final IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public BinderWrapper(IBinder iBinder) {
        this.binder = iBinder;
    }
}

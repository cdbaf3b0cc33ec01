package com.welritia.indianrummyoffline;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Presents a raw IBinder as an IInterface; asBinder returns exactly the wrapped binder.
 */
public final class BinderWrapper implements IInterface {
    public final IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public BinderWrapper(IBinder iBinder) {
        this.binder = iBinder;
    }
}

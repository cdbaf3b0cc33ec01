/*
 * A client-side binder proxy for the install-referrer service. getInstallReferrer writes the
 * interface token and a Bundle into a Parcel, calls transaction 1 on the binder, and reads back an
 * optional Bundle.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy implements InstallReferrerInterface {
    public final IBinder binder;

    public InstallReferrerProxy(IBinder binder) {
        super();
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // The 1 marks that a Bundle follows. bundle must not be null, because writeToParcel is
            // called on it.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.binder.transact(1, data, reply, 0);
            // This rethrows any exception the remote side wrote, before the result is read.
            reply.readException();
            // A 0 in the reply means no Bundle, so this returns null.
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

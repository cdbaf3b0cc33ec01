/*
 * Wraps an Android Bundle so it can cross a Parcel. writeToParcel writes the bundle, and the
 * Parcel-reading constructor reads it back, attaching a class loader when one is given.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class BundleParcel implements Parcelable {

    @NonNull
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(3);
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.bundle);
    }

 
    public BundleParcel(Parcel in, ClassLoader loader) {
        this.bundle = in.readBundle();
        // readBundle can return null, so the class loader is set only when both the loader and the
        // bundle are present.
        if (loader != null && this.bundle != null) {
            this.bundle.setClassLoader(loader);
        }
    }
}

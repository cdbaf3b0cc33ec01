/*
 * Static helpers that read typed values from a Bundle by key. Each one forwards to the Bundle
 * getter that takes a class argument, so the stored value is checked against that class rather
 * than cast blindly by the caller.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BundleUtils {
    public static <T> T readParcelable(@NonNull Bundle bundle, @Nullable String str, @NonNull Class<T> cls) {
        // The class-taking Bundle getters exist only from API 33, so these helpers can only be
        // called on that level or above.
        return bundle.getParcelable(str, cls);
    }

    public static <T> T[] readParcelableArray(@NonNull Bundle bundle, @Nullable String str, @NonNull Class<T> cls) {
        return bundle.getParcelableArray(str, cls);
    }

    public static <T> ArrayList<T> readParcelableArrayList(@NonNull Bundle bundle, @Nullable String str, @NonNull Class<? extends T> cls) {
        return bundle.getParcelableArrayList(str, cls);
    }

    public static <T extends Serializable> T readSerializable(@NonNull Bundle bundle, @Nullable String str, @NonNull Class<T> cls) {
        return bundle.getSerializable(str, cls);
    }

    public static <T> SparseArray<T> readSparseParcelableArray(@NonNull Bundle bundle, @Nullable String str, @NonNull Class<? extends T> cls) {
        return bundle.getSparseParcelableArray(str, cls);
    }
}

/*
 * A static helper that returns the Set of int arrays built by AppHelpers.createIntArraySet.
 */
package com.welritia.indianrummyoffline;

import androidx.annotation.NonNull;

import java.util.Set;

public abstract class SetFactory {
    @NonNull
    public static Set<int[]> getEmptyIntArraySet() {
        return AppHelpers.createIntArraySet();
    }
}

/*
 * Binder interface whose descriptor swaps each '$' in its string for '.'.
 */
package com.welritia.indianrummyoffline;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}

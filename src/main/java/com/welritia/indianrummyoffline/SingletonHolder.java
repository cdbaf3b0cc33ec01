/*
 * Holds one shared instance with an AtomicReference slot, initially empty, plus a separate
 * Placeholder constant.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.atomic.AtomicReference;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public static final Placeholder SECOND_INSTANCE = new Placeholder();
    public final AtomicReference reference = new AtomicReference();
}

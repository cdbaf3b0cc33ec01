/*
 * ThreadFactory that passes each runnable, together with the stored name, to
 * com.applovin.impl.xp.OooO00o and returns the Thread it gives back.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory
        implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String str) {
        this.name = str;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return com.applovin.impl.xp.OooO00o(runnable, this.name);
    }
}

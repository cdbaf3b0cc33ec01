/*
 * Implements a reflective proxy handler whose behavior is picked by the mode given at
 * construction. In mode 0 it watches billing listener callbacks by method name and sets a shared
 * flag reached through BillingClientWrapper's companion: true on setup finished, false on service
 * disconnected. Any other mode only checks its arguments. Every path returns null, and any
 * throwable goes to CrashGuard.reportCrash instead of reaching the caller.
 */
package com.welritia.indianrummyoffline;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class BillingProxyHandler implements InvocationHandler {
    public final int mode;

    public BillingProxyHandler(int i) {
        mode = i;
    }

    // Tracks the billing connection state from proxied listener callbacks.
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        switch (mode) {
            case 0:
                // If CrashGuard.isTracked reports this handler, the call returns null without
                // touching the flag.
                if (CrashGuard.isTracked(this)) {
                    return null;
                }
                try {
                    ag1.requireParameter(proxy, "proxy");
                    ag1.requireParameter(method, "m");
                    if (ag1.isEqual(method.getName(), "onBillingSetupFinished")) {
                        com.facebook.oo0o0Oo companion = BillingClientWrapper.Companion;
                        com.facebook.oo0o0Oo.OooOoO().set(true);
                    } else {
                        String name = method.getName();
                        ag1.requireValue(name, "m.name");
                        // Uses endsWith rather than equality, so any method name ending in this
                        // text clears the flag.
                        if (name.endsWith("onBillingServiceDisconnected")) {
                            com.facebook.oo0o0Oo companion = BillingClientWrapper.Companion;
                            com.facebook.oo0o0Oo.OooOoO().set(false);
                        }
                    }
                    return null;
                } catch (Throwable throwable) {
                    CrashGuard.reportCrash(this, throwable);
                    return null;
                }
            default:
                if (CrashGuard.isTracked(this)) {
                    return null;
                } else {
                    try {
                        ag1.requireParameter(proxy, "proxy");
                        ag1.requireParameter(method, "m");
                        return null;
                    } catch (Throwable throwable) {
                        CrashGuard.reportCrash(this, throwable);
                        return null;
                    }
                }
        }
    }
}

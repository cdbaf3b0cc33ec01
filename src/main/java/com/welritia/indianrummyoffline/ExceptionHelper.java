/*
 * Invokes the reflectively found addSuppressedMethod when it exists, and hands out a new
 * DefaultDispatcher2 as the default strategy.
 */
package com.welritia.indianrummyoffline;

import java.lang.reflect.Method;

public class ExceptionHelper {
    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        try {
            Method m = ThrowableHooks.addSuppressedMethod;
            // When no method was found, the call does nothing.
            if (m != null) {
                m.invoke(cause, exception);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    public BaseRandom createDefaultStrategy() {
        return new DefaultDispatcher2();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast lets checked throwables from invoke escape undeclared. The
        // RuntimeException return type lets callers write throw rethrow(th).
        throw (T) t;
    }
}

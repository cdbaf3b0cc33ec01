/*
 * Below API 28, looks up Thread's static getUncaughtExceptionPreHandler by reflection and forwards
 * the exception to the handler it returns. The lookup result is cached in _preHandler; on API 28
 * and above nothing is done.
 */
package com.welritia.indianrummyoffline;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class SafeUncaughtExceptionHandler extends AbstractContextElement implements ExceptionHandler {
    /**
     * Holds this as a sentinel meaning not yet looked up; afterwards it holds the Method found or
     * null, so a failed lookup is not retried.
     */
    private volatile Object _preHandler = this;

    public SafeUncaughtExceptionHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public void handleException(ExecutionContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // fallback to handling the exception at the Thread level
        if (Build.VERSION.SDK_INT < 28) {
            Object preHandlerObj = _preHandler;
            Method getUncaughtExceptionPreHandlerMethod;
            if (preHandlerObj != this) {
                getUncaughtExceptionPreHandlerMethod = (Method) preHandlerObj;
            } else {
                try {
                    getUncaughtExceptionPreHandlerMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is kept only if public and static, since it is invoked below with
                    // a null receiver.
                    boolean ok = Modifier.isPublic(getUncaughtExceptionPreHandlerMethod.getModifiers()) && Modifier.isStatic(getUncaughtExceptionPreHandlerMethod.getModifiers());
                    if (!ok) getUncaughtExceptionPreHandlerMethod = null;
                } catch (Throwable t) {
                    getUncaughtExceptionPreHandlerMethod = null;
                }
                _preHandler = getUncaughtExceptionPreHandlerMethod;
            }
            // A failing invoke surfaces as IllegalAccessException or InvocationTargetException
            // from this method; a null or non-handler result is skipped.
            Object preHandler = getUncaughtExceptionPreHandlerMethod != null ? getUncaughtExceptionPreHandlerMethod.invoke(null) : null;
            Thread.UncaughtExceptionHandler callPreHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
            if (callPreHandler != null) callPreHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}

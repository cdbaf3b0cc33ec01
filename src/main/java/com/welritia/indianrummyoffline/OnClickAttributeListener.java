/*
 * Resolves the handler named by an android:onClick attribute through reflection. On the first
 * click it walks the view's context chain for a public methodName(View) method and caches both the
 * method and the context that declared it. Every click then invokes that cached method on that
 * context with the clicked view.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class OnClickAttributeListener implements View.OnClickListener {

    public final View view;
    public final String methodName;

    /**
     * Both fields stay null until a first click finds the method; later clicks skip the search.
     */
    public Method resolvedMethod;
    public Context hostContext;

    public OnClickAttributeListener(View view, String methodName) {
        this.view = view;
        this.methodName = methodName;
    }

    @Override
    public void onClick(@NonNull View v) {
        if (resolvedMethod == null) {
            View view = this.view;
            Context baseContext = view.getContext();
            // Walk up the context wrappers until a context declares the method
            while (true) {
                // Reaching null means every context in the chain was tried. The message adds the
                // view's resource entry name only when the view has an id, since -1 means no id.
                if (baseContext == null) {
                    int id = view.getId();
                    String idText = id == -1 ? "" : " with id '"
                            + view.getContext().getResources().getResourceEntryName(id) + "'";
                    throw new IllegalStateException("Could not find method " +
                            methodName + "(View) in a parent or ancestor Context for android:onClick "
                            + "attribute defined on view " + view.getClass() + idText);
                }
                try {
                    // Restricted contexts are skipped. getMethod finds only public methods,
                    // inherited ones included, and throws NoSuchMethodException rather than
                    // returning null, so the search continues up the chain.
                    if (!baseContext.isRestricted()) {
                        Method method =
                                baseContext.getClass().getMethod(methodName, View.class);
                        if (method != null) {
                            resolvedMethod = method;
                            hostContext = baseContext;
                            break;
                        }
                    }
                } catch (NoSuchMethodException ignore) {
                }
                // A wrapper such as an activity leads to the context it wraps; a context that is
                // not a wrapper ends the chain.
                if (baseContext instanceof ContextWrapper) {
                    baseContext = ((ContextWrapper) baseContext).getBaseContext();
                } else {
                    baseContext = null;
                }
            }
        }
        // Access failures and exceptions thrown by the handler are rethrown as
        // IllegalStateException with the cause attached.
        try {
            resolvedMethod.invoke(hostContext, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(
                    "Could not execute non-public method for android:onClick", e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Could not execute method for android:onClick", e);
        }
    }
}

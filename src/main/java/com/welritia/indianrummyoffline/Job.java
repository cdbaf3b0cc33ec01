/*
 * Declares a job contract: starting, cancelling with a CancellationException, attaching children,
 * joining through a Continuation, registering completion handlers in two forms, and reading the
 * parent and the active and cancelled state. Key is the constant 0.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.CancellationException;

public interface Job extends ConstantsBase {

    int Key = 0;

    boolean start();

    Disposable3 invokeOnCompletion(boolean onCancelling,
                                   boolean invokeImmediately,
                                   ElementKey handler);

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    ChildHandle attachChild(StateSource child);

    Object join(Continuation uiCtx);

    Disposable3 invokeOnCompletion(ElementKey handler);

    Job getParent();

    boolean isActive();

    boolean isCancelled();
}

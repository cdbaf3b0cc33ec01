/*
 * Pairs a command with a fail runnable and orders them by the command's priority, highest first.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class PriorityFailRunnable extends PriorityRunnable {
    final Runnable command;
    final Runnable fail;

    public PriorityFailRunnable(Runnable runnable, Runnable runnable1) {
        command = runnable;
        fail = runnable1;
    }

    @Override
    public int compareTo(Object other) {
        if (other instanceof PriorityRunnable) {
            // Arguments are reversed: this 5 and other 2 give compare(2, 5) < 0, so this sorts
            // first. Objects of other types tie.
            return Intrinsics.compare(((PriorityRunnable) other).getPriority(), getPriority());
        } else {
            return 0;
        }
    }

    @Override
    public int getPriority() {
        // command must be a PriorityRunnable, or this cast throws ClassCastException.
        PriorityRunnable priorityRunnable = (PriorityRunnable) command;
        return priorityRunnable.getPriority();
    }

    @Override
    public void run() {
        Runnable runnable = command;
        Runnable runnable2 = fail;
        // Both runnables are passed on to wrapRunnableWithFail.
        RunnableWrapper.Companion.wrapRunnableWithFail(runnable, runnable2);
    }
}

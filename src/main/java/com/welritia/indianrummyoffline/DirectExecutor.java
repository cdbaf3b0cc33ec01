/*
 * A single-instance Executor that runs each command synchronously on the calling thread, so
 * execute returns only after the command has finished.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        runnable.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}

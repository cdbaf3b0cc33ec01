/*
 * Runs each task in a way fixed by the constructor's type. Type 0 starts a new thread per task,
 * type 1 posts it to MainThreadHandler, and any other value runs it inline on the caller's thread.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int type;
    public DispatchExecutor(int i) {
        this.type = i;
    }


    @Override
    public final void execute(Runnable runnable) {
        switch (type)
        {
            default:
                runnable.run();
                break;
            case 0:
            {
                (new Thread(runnable)).start();
                break;
            }
            case 1:
            {
                MainThreadHandler.get().post(runnable);
                break;
            }
        }
    }
}

/*
 * Runnable that holds an init request, a bq callback, a Context, a ta dependency and a
 * LevelPlayInitListener, and passes all five to a static OooO00o method when run. Mode 0 picks the
 * nk$a variant and any other value picks nk$b. The constructor only stores the values, so both the
 * choice and the call happen on the thread that runs the task.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import com.ironsource.nk$a;
import com.ironsource.nk$b;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class PlayInitTask implements Runnable {

    public final int mode;
    public final LevelPlayInitRequest request;
    public final Context context;
    public final com.ironsource.ta initDependency;
    public final com.ironsource.bq ironSourceCallback;
    public final LevelPlayInitListener listener;

    public PlayInitTask(LevelPlayInitRequest request, com.ironsource.bq ironSourceCallback, Context context, com.ironsource.ta initDependency, LevelPlayInitListener listener, int mode) {
        this.mode = mode;
        this.request = request;
        this.ironSourceCallback = ironSourceCallback;
        this.context = context;
        this.initDependency = initDependency;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                nk$a.OooO00o(this.request, this.ironSourceCallback, this.context, this.initDependency, this.listener);
                return;
            default:
                nk$b.OooO00o(this.request, this.ironSourceCallback, this.context, this.initDependency, this.listener);
                return;
        }
    }
}

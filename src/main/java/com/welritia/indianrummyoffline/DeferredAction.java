/*
 * Runnable that captures a target, three arguments and a long time, then forwards them to one
 * static call when run. The constructor that was used fixes the mode. The sb constructor sets mode
 * 0 and stores a context, a view group and an observer. The j4 constructor sets mode 1 and stores
 * two lists and a callback.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.ironsource.j4$c;

import java.util.List;

public final class DeferredAction implements Runnable {

    public final int mode;
    /**
     * These slots are shared by both modes and their meaning depends on mode. run() casts them
     * back, so it relies on each constructor having stored the matching types.
     */
    public final Object target;
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final long time;

    public DeferredAction(com.applovin.impl.sb adController, Context context, ViewGroup viewGroup, AppLovinFullscreenAdViewObserver appLovinFullscreenAdViewObserver, long time) {
        mode = 0;
        this.target = adController;
        this.firstArgument = context;
        this.secondArgument = viewGroup;
        this.thirdArgument = appLovinFullscreenAdViewObserver;
        this.time = time;
    }

    public DeferredAction(com.ironsource.j4 source, long time, List list, List list2, com.ironsource.j4.d callback) {
        mode = 1;
        this.target = source;
        this.time = time;
        this.firstArgument = list;
        this.secondArgument = list2;
        this.thirdArgument = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.applovin.impl.sb.OooO0Oo((com.applovin.impl.sb) this.target, (Context) this.firstArgument, (ViewGroup) this.secondArgument, (AppLovinFullscreenAdViewObserver) this.thirdArgument, this.time);
                return;
            // Only the two constructors set mode, so this branch is mode 1, which uses the list
            // form.
            default:
                j4$c.OooO0O0((com.ironsource.j4) this.target, this.time, (List) this.firstArgument, (List) this.secondArgument, (com.ironsource.j4.d) this.thirdArgument);
                return;
        }
    }
}

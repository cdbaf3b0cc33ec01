/*
 * Acts as a no-argument callback bound to a host activity, and the integer label picks what each
 * invoke() call does for that activity. Label 0 builds an a53 from the activity. Label 1 reports
 * the activity fully drawn. Label 2 gives sz0 the activity's reportFullyDrawnExecutor together
 * with a new label-1 instance. Any other label builds a back-press dispatcher and returns it.
 */
package com.welritia.indianrummyoffline;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityLazyFactory extends AbstractLambda implements tz0 {
    public final int label;
    public final HostActivity host;

    public ActivityLazyFactory(HostActivity host, int i) {
        super(0);
        this.label = i;
        this.host = host;
    }


    @Override
    public final Object invoke() {
        int i = this.label;
        HostActivity componentActivity = this.host;
        switch (i) {
            case 0:
                // When the activity has no intent, the extras are passed as null, so getExtras is
                // never called on a null intent.
                return new a53(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            case 1:
                componentActivity.reportFullyDrawn();
                return fw3.OooO00o;
            case 2:
                return new sz0(componentActivity.reportFullyDrawnExecutor, new ActivityLazyFactory(componentActivity, 1));
            default:
                androidx.activity.OnBackPressedDispatcher onBackPressedCallback = new androidx.activity.OnBackPressedDispatcher(new px(componentActivity, 1));
                // Below API 33 the dispatcher is returned without registration. On API 33 and
                // above it is registered with the activity's back invoker, either directly or by
                // posting a SwitchRunnable to a main-looper Handler, depending on the ag1 looper
                // check.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!ag1.OooO0o(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new SwitchRunnable(0, componentActivity, onBackPressedCallback));
                    } else {
                        HostActivity._access$addObserverForBackInvoker(componentActivity, onBackPressedCallback);
                    }
                }
                return onBackPressedCallback;
        }
    }
}

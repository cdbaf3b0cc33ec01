/*
 * A one-shot start observer that opens an intent. On its first onStart it removes itself from the
 * shared lifecycle manager, so later starts do nothing. If the weakly held context is gone it
 * stops there; otherwise it asks the manager to start an activity from deepLinkOverrideIntent or
 * defaultIntent, reporting through adOpenCallback. Only when the manager reports a launch is
 * leftCallback queued for the next time the app is left.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public final class DeepLinkLaunchObserver extends ActivityLifecycleListener {

    /**
     * Held weakly, so this observer does not keep the context reachable while it waits for a
     * start.
     */
    final WeakReference<Context> weakContext;
    final Intent                 deepLinkOverrideIntent;
    final Intent                 defaultIntent;
    final AdOpenCallback         adOpenCallback;
    final LeftApplicationListener              leftCallback;

    public DeepLinkLaunchObserver(
            WeakReference<Context> weakContext,
            Intent                 deepLinkOverrideIntent,
            Intent                 defaultIntent,
            AdOpenCallback         adOpenCallback,
            LeftApplicationListener              leftCallback) {
        this.weakContext            = weakContext;
        this.deepLinkOverrideIntent = deepLinkOverrideIntent;
        this.defaultIntent          = defaultIntent;
        this.adOpenCallback         = adOpenCallback;
        this.leftCallback           = leftCallback;
    }

    @Override
    public void onStart() {
        super.onStart();

        LifecycleManagerCompanion companion = LifecycleManager.Companion;

        // One-shot listener: unregister on the first start
        companion.getInstance$vungle_ads_release().removeListener(this);

        Context context = weakContext.get();
        if (context == null) return;

        boolean launched = companion.startActivityHandleException(
                context, deepLinkOverrideIntent, defaultIntent, adOpenCallback);

        if (launched) {
            // Notify the callback the next time the app is left
            companion.getInstance$vungle_ads_release().addOnNextAppLeftCallback(leftCallback);
        }
    }
}

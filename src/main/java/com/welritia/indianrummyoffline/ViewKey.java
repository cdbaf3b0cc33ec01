/*
 * Pairs a view with a string key, holding the view only weakly so the key doesn't keep it alive.
 * getView returns null once the view has been collected.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ViewKey {
    public final WeakReference viewRef;
    public final String viewMapKey;
    public ViewKey(View view, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(str, "viewMapKey");
        // The weak reference lets the view be garbage collected while this key is still reachable.
        this.viewRef = new WeakReference<>(view);
        this.viewMapKey = str;
    }
    public final View getView() {
        Reference weakReference = this.viewRef;
        if (weakReference == null) {
            return null;
        }
        return (View) weakReference.get();
    }
}

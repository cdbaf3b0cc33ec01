/*
 * Abstract ContextWrapper created with a null base context, holding a shared LOCK object and a
 * static check on whether a context's resources are already WrappedResources.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourcesContextWrapper extends ContextWrapper {
    public static final Object LOCK = new Object();

    public static void ensureResources(Context context) {
        if (!(context.getResources() instanceof WrappedResources)) {
            // only reads the resources and the config; nothing is replaced here
            context.getResources();
            int flag = TintResourcesConfig.flag;
        }
    }

    protected ResourcesContextWrapper() {
        // Passing null means no base context is attached when the wrapper is built.
        super(null);
    }
}

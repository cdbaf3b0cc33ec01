/*
 * Static wrappers over Context attribution and display lookups; getDisplayCompat falls back to the
 * DisplayManager when the context cannot report its own display.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class AttributionContextHelper {
    @NonNull
    public static Context createAttributionContext(@NonNull Context receiver, @Nullable String str) {
        receiver = receiver.createAttributionContext(str);
        return receiver;
    }

    public static String getAttributionTag(Context receiver) {
        return receiver.getAttributionTag();
    }

    /**
     * Context.getDisplay throws UnsupportedOperationException for a context not tied to a display,
     * so the catch asks DisplayManager for display id 0, the default display.
     */
    public static Display getDisplayCompat(Context receiver) {
        try {
            return receiver.getDisplay();
        } catch (UnsupportedOperationException e) {
            Objects.toString(receiver);
            return ((DisplayManager) receiver.getSystemService(DisplayManager.class)).getDisplay(0);
        }
    }
}

/*
 * Adds display cutout support to the wrapped platform WindowInsets: reading the cutout as a
 * DisplayCutoutWrapper, consuming it into new compat insets, and equality over both the platform
 * and consumed insets.
 */
package com.welritia.indianrummyoffline;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class WindowInsetsImplApi28 extends WindowInsetsImpl {
    public WindowInsetsImplApi28(@NonNull WindowInsetsCompat mConsumedInsets,
            @NonNull WindowInsets mInsets) {
        super(mConsumedInsets, mInsets);
    }

    @NonNull
    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // The platform call returns new insets without the cutout and leaves the wrapped insets
        // unchanged.
        return WindowInsetsCompat.toWindowInsetsCompat(null, insets.consumeDisplayCutout());
    }

    @Nullable
    @Override
    public DisplayCutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = insets.getDisplayCutout();
        // No cutout yields null rather than an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutWrapper(displayCutout);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsImplApi28)) return false;
        WindowInsetsImplApi28 lb = (WindowInsetsImplApi28) o;
        return Objects.equals(this.insets, lb.insets)
                && Objects.equals(this.consumedInsets, lb.consumedInsets);
    }

    @Override
    public int hashCode() {
        // Hashing insets alone agrees with equals, since equal objects always have equal insets.
        return insets.hashCode();
    }
}

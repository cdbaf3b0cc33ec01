/*
 * Value wrapper around a possibly null DisplayCutout; its equality, hash and text form all come
 * from the wrapped cutout.
 */
package com.welritia.indianrummyoffline;

import android.view.DisplayCutout;

import java.util.Objects;

/**
 * Helper for accessing features in {@link DisplayCutout}.
 */
public final class DisplayCutoutWrapper {

    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DisplayCutoutWrapper that = (DisplayCutoutWrapper) o;
        // Objects.equals makes two wrappers around null cutouts equal, which matches the 0 hash
        // given to null below.
        return Objects.equals(cutout, that.cutout);
    }

    @Override
    public final int hashCode() {
        return cutout == null ? 0 : cutout.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a null cutout prints as DisplayCutoutCompat{null}.
        return "DisplayCutoutCompat{" + cutout + "}";
    }
}

/*
 * Wraps platform WindowInsets in an implementation chosen by API level and answers inset queries
 * through it. The constructor picks an implementation for API 30, 29, 28 or older, and the
 * no-argument constructor uses a base holder with no platform insets. Equality and hashing both
 * delegate to that implementation. toWindowInsetsCompat also gives it the view's root insets and
 * applies it to the root view when the view is attached. consumeInsets trims inset values without
 * letting them go negative.
 */
package com.welritia.indianrummyoffline;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

final public class WindowInsetsCompat {
    public final WindowInsetsHolder impl;
    /**
     * Chosen once, when the class loads, to match the running API level.
     */
    public static WindowInsetsCompat CONSUMED;

    static {
        CONSUMED = Build.VERSION.SDK_INT >= 30 ? WindowInsetsImplApi30.CONSUMED : WindowInsetsHolder.CONSUMED;
    }

    public WindowInsetsCompat(final WindowInsets windowInsets) {
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            this.impl = new WindowInsetsImplApi30(this, windowInsets);
        }
        else if (sdkInt >= 29) {
            this.impl = new GestureInsets(this, windowInsets);
        }
        else if (sdkInt >= 28) {
            this.impl = new WindowInsetsImplApi28(this, windowInsets);
        }
        else {
            this.impl = new WindowInsetsImplLegacy(this, windowInsets);
        }
    }

    public WindowInsetsCompat() {
        this.impl = new WindowInsetsHolder(this);
    }

    public final int getSystemWindowInsetLeft() {
        return this.impl.getSystemInsets().left;
    }

    public final int getSystemWindowInsetTop() {
        return this.impl.getSystemInsets().top;
    }

    public final int getSystemWindowInsetRight() {
        return this.impl.getSystemInsets().right;
    }

    public final int getSystemWindowInsetBottom() {
        return this.impl.getSystemInsets().bottom;
    }

    public final Insets2 getInsets(final int type) {
        return this.impl.getInsetsAt(type);
    }

    public final WindowInsets getWindowInsets() {
        final WindowInsetsHolder impl = this.impl;
        // Only implementations backed by platform insets have them to return; any other holder
        // gives null.
        if (impl instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl)impl).platformInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof WindowInsetsCompat && Objects.equals(this.impl, ((WindowInsetsCompat)o).impl));
    }

    @Override
    public final int hashCode() {
        final WindowInsetsHolder impl = this.impl;
        // Hashes impl, or gives 0 when it is null, matching equals, which compares impl with
        // Objects.equals.
        return (impl == null) ? 0 : impl.hashCode();
    }

    // Subtracts the given amounts from each side, clamped at zero.
    public static Insets2 consumeInsets(
            Insets2 insets,
            final int i,
            final int i2,
            final int i3,
            final int i4
    ) {
         int left = Math.max(0, insets.left - i);
         int top = Math.max(0, insets.top - i2);
         int right = Math.max(0, insets.right - i3);
         int bottom = Math.max(0, insets.bottom - i4);
        // Returns the same object when nothing changed. For insets 10,20,0,5, subtracting 0,0,0,0
        // returns them unchanged, while subtracting 15,5,0,0 gives 0,15,0,5.
        if (left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom) {
            return insets;
        } else {
            return Insets2.of(left, top, right, bottom);
        }
    }

    public static WindowInsetsCompat toWindowInsetsCompat(
             View view,
            final WindowInsets insets
    ) {
        // Null insets throw NullPointerException before any wrapping happens.
        final WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(
                Objects.requireNonNull(insets)
        );
        // A null or detached view skips the root-insets step, so the result carries only the given
        // insets.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap viewMap = ViewPropertyRegistry.VIEW_MAP;
            final WindowInsetsCompat rootInsets = ViewInsetsHelper.getRootWindowInsets(view);
            final WindowInsetsHolder impl = windowInsetsCompat.impl;
            // The root insets are attached first, and then the implementation is applied to the
            // view's root view.
            impl.setWrapped(rootInsets);
            impl.applyToView(view.getRootView());
        }
        return windowInsetsCompat;
    }
}

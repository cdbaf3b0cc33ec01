/*
 * Base drawable that is also a Drawable.Callback; subclasses decide what setRunning starts or
 * stops.
 */
package com.welritia.indianrummyoffline;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable implements Drawable.Callback {
    public abstract void setRunning(boolean isRunning);
}

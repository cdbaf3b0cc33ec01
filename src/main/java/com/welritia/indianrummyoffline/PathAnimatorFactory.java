/*
 * Builds an ObjectAnimator that drives a property along a Path; with no TypeConverter, the
 * property must accept the path's points directly.
 */
package com.welritia.indianrummyoffline;

import android.animation.ObjectAnimator;
import android.animation.TypeConverter;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimatorFactory {
    public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, (TypeConverter) null, path);
    }
}

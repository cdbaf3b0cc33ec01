/*
 * Generic contract that loads a resource of type T from Resources with a theme, and serializes
 * such a value.
 */
package com.welritia.indianrummyoffline;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceInflater<T> {
    Class<T> getType();

    T inflate(Resources resources, int resourceId, Resources.Theme theme);

    void serialize(T resource) throws IOException;
}

package com.welritia.indianrummyoffline;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceInflater {
    Class getType();

    /**
     * Builds an object of getType() from resourceId with the given theme.
     */
    Object inflate(Resources resources, int resourceId, Resources.Theme theme);

    void serialize(Object resource) throws IOException;
}

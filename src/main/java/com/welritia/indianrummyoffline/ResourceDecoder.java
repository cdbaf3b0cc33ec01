/*
 * Declares a support test and a sized decode into an ObjectPool; either may throw IOException.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;

public interface ResourceDecoder {
    ObjectPool decode(Object source, int width, int height, OptionsMap options) throws IOException;

    boolean matches(Object source, OptionsMap options) throws IOException;
}

/*
 * Tests whether data can be handled and builds a MessageBundle for a given width, height and
 * options.
 */
package com.welritia.indianrummyoffline;

public interface ResultDecoder {
    boolean canHandle(Object data);

    MessageBundle createResult(Object data, int width, int height, OptionsMap options);
}

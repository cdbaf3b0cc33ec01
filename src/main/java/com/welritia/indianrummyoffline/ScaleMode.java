/*
 * Five constants naming how an image may be scaled; their declaration order fixes their ordinal
 * values.
 */
package com.welritia.indianrummyoffline;

public enum ScaleMode {
    NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT
}

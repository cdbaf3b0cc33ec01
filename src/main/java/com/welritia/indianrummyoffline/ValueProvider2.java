/*
 * Provides one untyped value through getValue, which takes no arguments.
 */
package com.welritia.indianrummyoffline;

public interface ValueProvider2 {
    Object getValue();
}

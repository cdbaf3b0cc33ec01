/*
 * Lookup that reports whether a class is handled and returns its MessageInfo.
 */
package com.welritia.indianrummyoffline;

public interface MessageInfoFactory {
    boolean isSupported(Class<?> clazz);

    MessageInfo messageInfoFor(Class<?> clazz);
}

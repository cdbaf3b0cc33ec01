/*
 * Lookup of MessageInfo2 by message class, with a per-class support check.
 */
package com.welritia.indianrummyoffline;

public interface MessageInfoRegistry {
    boolean isSupported(Class<?> messageType);

    MessageInfo2 messageInfoFor(Class<?> messageType);
}

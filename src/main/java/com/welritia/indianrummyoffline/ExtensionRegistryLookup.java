/*
 * Tries once, when the class loads, to find the protobuf ExtensionRegistry class by name and keeps
 * the result in a static field.
 */
package com.welritia.indianrummyoffline;

public abstract class ExtensionRegistryLookup {
    public static final Class extensionRegistryClass;

    static {
        Class clazz = null;
        try {
            clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
        }
        // Stays null when the class is not found, because that exception is swallowed.
        extensionRegistryClass = clazz;
    }
}

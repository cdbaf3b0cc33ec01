/*
 * Holds one ErrorLogger reference, fixed at construction and never reassigned.
 */
package com.welritia.indianrummyoffline;

public final class ConfigHolder {
    public final ErrorLogger config;

    public ConfigHolder(ErrorLogger errorLogger) {
        config = errorLogger;
    }
}

/*
 * Holds one AppConfig reference, set once at construction.
 */
package com.welritia.indianrummyoffline;

public final class ConfigHolder2 {

    public final AppConfig config;

    public ConfigHolder2(AppConfig config) {
        this.config = config;
    }
}

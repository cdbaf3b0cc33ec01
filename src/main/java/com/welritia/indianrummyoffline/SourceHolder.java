/*
 * Holds one ConfigBuilder3 reference, set at construction and never changed.
 */
package com.welritia.indianrummyoffline;

public final class SourceHolder {
    public final ConfigBuilder3 source;

    public SourceHolder(ConfigBuilder3 source) {
        this.source = source;

    }
}

/*
 * Holds a text string; label is always null, because its final initializer is the only assignment.
 */
package com.welritia.indianrummyoffline;

public final class StringHolder {
    public final String label = null;
    public final String text;

    public StringHolder(String str) {
        this.text = str;
    }
}

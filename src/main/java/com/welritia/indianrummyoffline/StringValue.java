package com.welritia.indianrummyoffline;

/**
 * A text part of a multipart upload.
 */
public final class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}

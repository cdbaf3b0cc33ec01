package com.welritia.indianrummyoffline;

/** Thrown when JSON nests deeper than a reader can follow. */
public final class JsonNestingException extends RuntimeException {
    public JsonNestingException(String message) {
        super(message);
    }
}

package com.welritia.indianrummyoffline;

/** String and preference helpers. */
public final class Strings {
    // Members are added above this line, each where its callers need it.
}

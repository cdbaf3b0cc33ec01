package com.welritia.indianrummyoffline;

/** Analytics events of the Ludo screens. */
public final class EventLogger {
    // Members are added above this line, each where its callers need it.
}

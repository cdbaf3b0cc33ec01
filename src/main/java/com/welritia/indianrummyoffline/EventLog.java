package com.welritia.indianrummyoffline;

/** Analytics events. */
public final class EventLog {
    // Members are added above this line, each where its callers need it.
}

package com.welritia.indianrummyoffline;

/** State of the online session. */
public final class AppState {
    // Members are added above this line, each where its callers need it.
}

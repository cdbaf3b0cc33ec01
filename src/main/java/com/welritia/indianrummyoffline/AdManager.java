package com.welritia.indianrummyoffline;

/** Ad placements and the click sound. */
public final class AdManager {
    // Members are added above this line, each where its callers need it.
}

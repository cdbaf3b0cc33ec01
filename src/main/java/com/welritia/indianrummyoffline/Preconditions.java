package com.welritia.indianrummyoffline;

/** App actions shared by the screens. */
public final class Preconditions {
    // Members are added above this line, each where its callers need it.
}

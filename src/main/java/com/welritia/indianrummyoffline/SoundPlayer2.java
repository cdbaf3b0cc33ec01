package com.welritia.indianrummyoffline;

/** Sound effects. */
public final class SoundPlayer2 {
    // Members are added above this line, each where its callers need it.
}

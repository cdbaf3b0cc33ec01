package com.welritia.indianrummyoffline;

/** App-wide state of the games and their screens. */
public final class GameState {
    // Members are added above this line, each where its callers need it.
}

package core;

/** State of the app's configuration and online session. */
public final class AppState {
    // Members are added above this line, each where its callers need it.
}

package com.welritia.indianrummyoffline;

/** Bots' names and settings. */
public final class BotController {
    // Members are added above this line, each where its callers need it.
}

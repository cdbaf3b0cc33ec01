package com.welritia.indianrummyoffline;

/** The in-game settings of a Ludo table. */
public final class GameSettings {
}

package com.welritia.indianrummyoffline;

/** The seats of a Ludo table. */
public final class SeatManager {
}

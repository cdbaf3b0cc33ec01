package com.welritia.indianrummyoffline;

/** The server's notice of a coming maintenance: the seconds until it starts. */
public final class MaintenanceInfo {
    public long secondsLeft;
}

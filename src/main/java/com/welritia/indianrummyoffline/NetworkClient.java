package com.welritia.indianrummyoffline;

import java.util.Locale;

/** Text helpers for the server's notices. */
public final class NetworkClient {
    private NetworkClient() {
    }

    /** Seconds as "h:mm:ss", or "mm:ss" under an hour: 3725 gives "1:02:05", 125 gives "02:05". */
    public static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}

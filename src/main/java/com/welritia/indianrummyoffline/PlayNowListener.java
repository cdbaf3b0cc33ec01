package com.welritia.indianrummyoffline;

/** Told when the rules screen closes (null) or its "Play now" is tapped (the game shown). */
public interface PlayNowListener {
    void handleLoadResult(GameType gameType);
}

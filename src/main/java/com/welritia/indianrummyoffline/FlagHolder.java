/*
 * Adds a single boolean flag to FrameStats.
 */
package com.welritia.indianrummyoffline;

public final class FlagHolder extends FrameStats {

    public boolean isEnabled;
}

/*
 * Computes PURGE_ENABLED once, at class load.
 */
package com.welritia.indianrummyoffline;

/**
 * The purge configuration switch, read from the "rx3.purge-enabled" property.
 */
public abstract class PurgeConfig {
    public static final boolean PURGE_ENABLED;

    static {
        PacketEncoder encoder = new PacketEncoder(15);
        // Defaults to true. Only a value that is present and not exactly "true" turns it off, so
        // "TRUE" and "false" both give false.
        boolean result = true;
        try {
            String o = (String) encoder.getPurgeProperty("rx3.purge-enabled");
            if (o != null) {
                result = "true".equals(o);
            }
        } catch (Throwable ex) {
            // A lookup failure keeps the default unless throwIfFatal rethrows it.
            GameSession.throwIfFatal(ex);
        }
        PURGE_ENABLED = result;
    }
}

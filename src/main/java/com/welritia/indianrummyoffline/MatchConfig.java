/*
 * Holds one match option, made of a label, ordinal, iconUrl, width, height and enabled flag, all
 * set once by the constructor.
 */
package com.welritia.indianrummyoffline;

public final class MatchConfig {
    public final int height;
    public final String label;
    public final int ordinal;
    public final boolean enabled;
    public final String iconUrl;
    public final int width;

    /**
     * The constructor takes width before height, while the fields are declared with height first.
     */
    public MatchConfig(String label, int ordinal, String iconUrl, int width, int height, boolean enabled) {
        this.label = label;
        this.ordinal = ordinal;
        this.enabled = enabled;
        this.iconUrl = iconUrl;
        this.width = width;
        this.height = height;
    }
}

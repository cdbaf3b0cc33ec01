/*
 * Plain mutable holder for viewport layout settings: anchors, size, padding, gravity, spacing and
 * two flags.
 */
package com.welritia.indianrummyoffline;

public final class ViewportConfig {
    public boolean active;
    public AnchorPoint startPoint;
    public AnchorPoint endPoint;
    public int width;
    public int height;
    public int paddingStart;
    public int paddingEnd;
    public int gravity;
    public boolean wrapContent;
    public int spacing;
}

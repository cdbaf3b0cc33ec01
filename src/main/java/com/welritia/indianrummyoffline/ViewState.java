/*
 * Named states DISABLED, ENABLED and DESTROYED. toString returns the label. equals is not
 * overridden, so two instances with the same label are not equal.
 */
package com.welritia.indianrummyoffline;

public final class ViewState {
    public final String label;

    public static final ViewState DISABLED = new ViewState("DISABLED");
    public static final ViewState ENABLED = new ViewState("ENABLED");
    public static final ViewState DESTROYED = new ViewState("DESTROYED");

    public ViewState(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

}

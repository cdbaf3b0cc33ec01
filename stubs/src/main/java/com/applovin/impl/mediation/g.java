// Stand-in for AppLovin SDK's mediation adapter wrapper (com.applovin.impl.mediation.g), with the member that StringBuildUtils calls.
package com.applovin.impl.mediation;

/**
 * The AppLovin SDK does not run here, so no adapter is wrapped.
 */
public class g {
    /** The wrapped adapter's tag. */
    public static String c(g adapter) {
        return "";
    }
}

// Stand-in for AppLovin SDK's mediation adapter wrapper (com.applovin.impl.mediation.g), with the member that
// StringBuildUtils calls; the AppLovin SDK does not run here, so no adapter is wrapped.
package com.applovin.impl.mediation;

public class g {
    /** The wrapped adapter's tag. */
    public static String c(g adapter) {
        return "";
    }
}

/*
 * Static shared state: a constant default enable policy and two volatile service references.
 */
package com.welritia.indianrummyoffline;

public abstract class AppGlobals {
    public static final EnablePolicy defaultMode = EnablePolicy.AUTOMATIC;
    public static volatile RequestQueue primaryService;
    public static volatile DispatchHolder secondaryService;
}

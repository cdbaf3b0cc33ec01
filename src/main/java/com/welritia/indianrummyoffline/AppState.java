package com.welritia.indianrummyoffline;

/**
 * State of the online session: the app's one DialogUtils instance, under the name the online
 * table screens use. Its members are DialogUtils's.
 */
public class AppState extends core.AppState {

    public AppState() {
    }

    /** The shared instance (DialogUtils.getInstance creates it). */
    public static AppState getInstance() {
        return (AppState) DialogUtils.getInstance();
    }

    // Members are added above this line, each where its callers need it.
}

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

    // The game font (font/PoetsenOne_Regular.ttf) once a screen has loaded it (MainActivity); null
    // keeps the default font.
    public android.graphics.Typeface typeface;
    // Index of the tutorial.json table of the game being started (HowToPlay's two-player game).
    public static int selectedTableIndex;

    // Members are added above this line, each where its callers need it.
}

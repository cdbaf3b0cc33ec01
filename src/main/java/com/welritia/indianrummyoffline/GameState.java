package com.welritia.indianrummyoffline;

/**
 * App-wide state of the games and their screens: the app's one DialogUtils instance, under the
 * name most screens use for it. The same instance is also reached as AppState and core.AppState.
 * Its members are DialogUtils's (also the ones first added here), so a GameState and a
 * DialogUtils reference reach the same fields.
 */
public final class GameState extends AppState {
    // Read as GameState.tag by the dialog listeners.
    public static String tag = "GameState";

    public GameState() {
    }

    /** The shared instance (DialogUtils.getInstance creates it as a GameState). */
    public static GameState getInstance() {
        return (GameState) DialogUtils.getInstance();
    }

    // The dashboard's profile picture, read once per resume, and what was drawn from it.
    public android.graphics.Bitmap cachedProfileImage;
    public final java.util.ArrayList cachedItems = new java.util.ArrayList();

    // The Rummy screen's data (table background, lucky cards), stored when its drop is confirmed.
    public PlayScreen.GameData playScreenData;

    public static void update(PlayScreen screen, PlayScreen.GameData gameData) {
        getInstance().playScreenData = gameData;
    }

    // Members are added above this line, each where its callers need it.
}

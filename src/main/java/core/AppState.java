package core;

import com.welritia.indianrummyoffline.DialogUtils;

/**
 * State of the app's configuration and online session: the app's one DialogUtils instance, under
 * the name the deep-link entry (Login) and the banner screen use. Its members are DialogUtils's.
 */
public class AppState extends DialogUtils {

    public AppState() {
    }

    /** The shared instance (DialogUtils.getInstance creates it). */
    public static AppState getInstance() {
        return (AppState) DialogUtils.getInstance();
    }

    // The app's own config JSON (its "game" object lists the marketing banners: pn, bcpath, banner);
    // empty until a config is stored.
    public String configJson = "";

    /** A size in the 1280-wide design scaled to this screen's width (88 on a 1920 screen is 132). */
    public final int scaleSize(int value) {
        return value * screenWidth / 1280;
    }

    // Members are added above this line, each where its callers need it.
}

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

    // Members are added above this line, each where its callers need it.
}

// Stand-in for Firebase's FirebaseApp (firebase-common): holds the application context that the other Firebase stand-ins use.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context app = context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }

    /**
     * The default app. Firebase starts it from its content provider before the Application runs;
     * the stand-in starts it here from the running application when initializeApp was not called yet.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            Context app = currentApplication();
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            defaultApp = new FirebaseApp(app);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}

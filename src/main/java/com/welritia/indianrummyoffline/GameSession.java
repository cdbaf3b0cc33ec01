package com.welritia.indianrummyoffline;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/** The online game session of the table screens, and the table's win sound. */
public final class GameSession {
    /** The win sound's number in the app's sound pool (AdManager). */
    public static final int WIN_SOUND = 6;

    private GameSession() {
    }

    /** Drops the online game session, so no result is reported for it any more. */
    public static void clear() {
        DialogUtils.getInstance().gameSession = null;
    }

    public static void resetSession() {
        clear();
    }

    // A new socket session from a table screen starts over as well.
    public static void reset() {
        clear();
    }

    /** A replay starts a fresh round: the session of the finished one is dropped. */
    public static void prepareNewRound() {
        clear();
    }

    public static void playSound(Context context) {
        AdManager.getInstance(context).playSound(WIN_SOUND);
    }

    /** One image-picking intent per app that handles action for images, aimed at that app. */
    public static List<Intent> getGalleryIntents(PackageManager packageManager, String action) {
        List<Intent> intents = new ArrayList<>();
        Intent galleryIntent = new Intent(action);
        galleryIntent.setType("image/*");
        for (ResolveInfo info : packageManager.queryIntentActivities(galleryIntent, 0)) {
            Intent intent = new Intent(galleryIntent);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setPackage(info.activityInfo.packageName);
            intents.add(intent);
        }
        return intents;
    }
}

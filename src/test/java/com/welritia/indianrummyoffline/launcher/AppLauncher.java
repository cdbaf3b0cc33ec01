package com.welritia.indianrummyoffline.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welritia.stubs.server.CrossPromoServer;
import com.welritia.stubs.server.GameSocketServer;
import com.welritia.stubs.server.KGenServer;
import com.welritia.stubs.server.LoginServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as Android would, under Robolectric: the manifest's launcher activity, its
 * handlers and timers, and each activity that the app starts. For each screen it prints the activity's
 * name and the text of its visible views, and saves a picture under target/screens/.
 * Actions (arguments): click:&lt;id name&gt;, wait:&lt;ms&gt;, back.
 */
public final class AppLauncher {
    static String[] actions = new String[0];

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The stand-in of the login server (https://api.samplestudio.example); it points the app at itself.
        LoginServer.start();
        // The stand-in of the cross-promotion ad service (https://api.gamestudio.example).
        CrossPromoServer.start();
        // The stand-in of the KGen platform (leaderboard, wallet, tournaments).
        KGenServer.start();
        // The stand-in of the online game's socket server (play with friends, chat, invite links).
        GameSocketServer.start();
        actions = String.join(" ", args).trim().isEmpty() ? new String[0] : String.join(" ", args).trim().split("\\s+");
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        private Activity current;
        private int shot;

        @Test
        public void start() throws Exception {
            android.app.Application app = ApplicationProvider.getApplicationContext();
            // The host's device id, as a device has one; the splash reads it as the user's id.
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9b7d1e4c60");
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                throw new IllegalStateException("the manifest names no launcher activity that is in the build");
            }
            open(launch);
            settle(12_000);
            for (String action : actions) {
                System.out.println("> " + action);
                if (action.startsWith("click:")) {
                    String name = action.substring(6);
                    int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
                    View view = id == 0 ? null : current.findViewById(id);
                    if (view == null) {
                        throw new IllegalArgumentException("no view with id " + name + " on " + current.getClass().getSimpleName());
                    }
                    view.performClick();
                    settle(3_000);
                } else if (action.startsWith("wait:")) {
                    settle(Long.parseLong(action.substring(5)));
                } else if (action.equals("back")) {
                    current.onBackPressed();
                    settle(3_000);
                } else {
                    throw new IllegalArgumentException("unknown action " + action);
                }
            }
            print(current);
        }

        /** Lets the app's clocks run for the given time, following each activity that it starts. */
        private void settle(long millis) throws Exception {
            for (long t = 0; t < millis; t += 250) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(20);
                Intent next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
                if (next != null) {
                    print(current);
                    open(next);
                }
            }
        }

        private void open(Intent intent) throws Exception {
            ComponentName component = intent.getComponent();
            if (component == null) {
                System.out.println("(intent without a screen in the app: " + intent + ")");
                return;
            }
            System.out.println("== start " + component.getClassName() + " " + (intent.getExtras() == null ? "" : intent.getExtras()));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            current = controller.get();
        }

        private void print(Activity activity) throws Exception {
            if (activity == null) {
                return;
            }
            System.out.println("[" + activity.getClass().getName() + (activity.isFinishing() ? ", finishing" : "") + "]");
            View root = activity.getWindow().getDecorView();
            dump(root);
            int w = Math.max(1, root.getWidth());
            int h = Math.max(1, root.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (picture: " + file.getPath() + ")");
        }

        private void dump(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                String id = "";
                if (view.getId() != View.NO_ID) {
                    try {
                        id = " #" + view.getResources().getResourceEntryName(view.getId());
                    } catch (Exception ignored) {
                        // an id without a name
                    }
                }
                if (text != null && text.length() > 0) {
                    System.out.println("  " + view.getClass().getSimpleName() + id + ": " + text);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    dump(group.getChildAt(i));
                }
            }
        }
    }
}

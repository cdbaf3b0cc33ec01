package com.welritia.indianrummyoffline.launcher;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as Android would, under Robolectric, on a landscape phone that is online: the
 * manifest's launcher activity, its handlers and timers, and each activity that the app starts, in a
 * back stack. It prints the texts of the screens and saves pictures under target/screens/.
 * Actions (the system property app.actions, or the arguments): see README, "Start the program".
 */
public final class AppLauncher {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Robolectric runs Run in a class loader of its own: the actions go over as a system property.
        if (args.length > 0) {
            System.setProperty("app.actions", String.join(" ", args).trim());
        }
        File[] old = new File("target/screens").listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        // The stand-in of the login server (https://api.samplestudio.example); it points the app at itself.
        LoginServer login = LoginServer.start();
        // The stand-in of the cross-promotion ad service (https://api.gamestudio.example).
        CrossPromoServer promo = CrossPromoServer.start();
        // The stand-in of the KGen platform (leaderboard, wallet, tournaments); the action tournament:end
        // reaches it through the system properties, which both class loaders share.
        KGenServer kgen = KGenServer.start();
        System.getProperties().put("kgen.end.tournament", (Runnable) kgen::completeTournament);
        // The stand-in of the online game's socket server (play with friends, chat, invite links).
        GameSocketServer game = GameSocketServer.start();
        // net:off: the app's open connections to the stand-ins are dropped and new ones refused, until net:on.
        System.getProperties().put("servers.network", (Consumer<Boolean>) online -> {
            try {
                login.setAvailable(online);
                promo.setAvailable(online);
                kgen.setAvailable(online);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            game.setAvailable(online);
            if (!online) {
                game.dropConnections();
            }
        });
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The host's network: validated (online) or without internet, as the tests and the start set it. */
    public static void network(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w800dp-h480dp-land")
    public static class Run {
        /** The time that a click, tap or drag lets pass: a tap's, so that what shows for a few seconds (an ad's Close) can be tapped. */
        private static final long TAP = 500;
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private static final List<Activity> opened = new ArrayList<>();
        private int shot;
        private long lastTap;
        private long lastTapClock;
        private int toastsShown;
        private boolean background;
        private ShadowActivity.PermissionsRequest answered;

        @Test
        public void start() throws Exception {
            android.app.Application app = ApplicationProvider.getApplicationContext();
            // The host's device id, key store and validated network, as a device has them.
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9b7d1e4c60");
            AndroidKeyStoreProvider.install();
            network(true);
            // Frames follow the clock, one each 16 ms as on a device, so that animations take their time.
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
            // As Android does before the first screen: the manifest's content providers are created.
            for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers) {
                app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                throw new IllegalStateException("the manifest names no launcher activity that is in the build");
            }
            open(launch);
            handOver();
            String actions = System.getProperty("app.actions", "").trim();
            for (String action : actions.isEmpty() ? new String[0] : actions.split("\\s+")) {
                System.out.println("> " + action);
                act(action);
                List<Toast> toasts = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getShownToasts();
                for (; toastsShown < toasts.size(); toastsShown++) {
                    Toast toast = toasts.get(toastsShown);
                    System.out.println("[toast]" + (toast.getView() == null && toastsShown == toasts.size() - 1 ? " " + ShadowToast.getTextOfLatestToast() : ""));
                    if (toast.getView() != null) {
                        dumpViews(toast.getView());
                    }
                }
                List<View> windows = windows();
                if (!windows.isEmpty()) {
                    dump(windows.get(windows.size() - 1));
                }
                picture();
            }
            System.out.println("== at the end");
            for (View window : windows()) {
                dump(window);
            }
            picture();
        }

        /** While the launcher activity is on top, waits until it has handed over to the next screen (at most 30 s), and 3 s more. */
        private void handOver() throws Exception {
            String launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                    .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName()).getComponent().getClassName();
            if (stack.isEmpty() || !current().getClass().getName().equals(launcher)) {
                return;
            }
            for (long t = 0; t < 30_000 && stack.size() > 0 && current().getClass().getName().equals(launcher); t += 250) {
                settle(250);
            }
            settle(3_000);
        }

        private void act(String action) throws Exception {
            int colon = action.indexOf(':');
            String verb = colon < 0 ? action : action.substring(0, colon);
            String arg = colon < 0 ? "" : action.substring(colon + 1);
            // ${name}: a system property, e.g. ${kgen.otp}, the OTP that the KGen stand-in sent by SMS.
            for (int at; (at = arg.indexOf("${")) >= 0; ) {
                int end = arg.indexOf('}', at);
                arg = arg.substring(0, at) + System.getProperty(arg.substring(at + 2, end), "") + arg.substring(end + 1);
            }
            // %20: a space in an action's text (the actions are split at spaces).
            arg = arg.replace("%20", " ");
            switch (verb) {
                case "click":
                    // click:?<id>: an optional click, skipped when no such view shows.
                    if (arg.startsWith("?") && !shows(arg.substring(1))) {
                        System.out.println("  (skipped: no visible view " + arg.substring(1) + ")");
                        break;
                    }
                    click(find(arg.startsWith("?") ? arg.substring(1) : arg));
                    settle(TAP);
                    break;
                case "drag": {
                    // drag:<id>@<n>=<id>@<m>: a finger down on the first view's centre, moved in steps, lifted over the second.
                    int eq = arg.indexOf('=');
                    drag(find(arg.substring(0, eq)), find(arg.substring(eq + 1)));
                    settle(TAP);
                    break;
                }
                case "link": {
                    // A VIEW intent for the URI, as a browser sends it, resolved through the manifest's intent filters.
                    Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    android.content.pm.ResolveInfo resolved = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(view, 0);
                    if (resolved == null || resolved.activityInfo == null) {
                        throw new IllegalArgumentException("no activity of the app opens " + arg);
                    }
                    open(view.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name));
                    settle(3_000);
                    break;
                }
                case "child": {
                    View parent = find(arg.substring(0, arg.indexOf('@')));
                    int n = Integer.parseInt(arg.substring(arg.indexOf('@') + 1));
                    List<View> shown = new ArrayList<>();
                    for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                        if (((ViewGroup) parent).getChildAt(i).getVisibility() == View.VISIBLE) {
                            shown.add(((ViewGroup) parent).getChildAt(i));
                        }
                    }
                    if (n >= shown.size()) {
                        throw new IllegalArgumentException(arg + ": " + shown.size() + " visible children");
                    }
                    click(shown.get(n));
                    settle(TAP);
                    break;
                }
                case "tap":
                    click(withText(arg));
                    settle(TAP);
                    break;
                case "type": {
                    // Key by key into the focused field, which the screen may move on as it is filled, a key each 150 ms as a person types.
                    int eq = arg.indexOf('=');
                    EditText field = (EditText) find(arg.substring(0, eq));
                    field.setText("");
                    field.requestFocus();
                    for (char c : arg.substring(eq + 1).toCharArray()) {
                        View focused = field.getRootView().findFocus();
                        (focused instanceof EditText ? (EditText) focused : field).getText().append(c);
                        frames(150);
                    }
                    settle(500);
                    break;
                }
                case "wait":
                    // The time passes for the app's threads too (a thread that sleeps, a socket's timeout).
                    settle(Long.parseLong(arg), 250);
                    break;
                case "back": {
                    List<View> windows = windows();
                    View top = windows.get(windows.size() - 1);
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    // 5 s: a first start's daily bonus flies its chips for 3 s before it closes, and the Dashboard's
                    // popups come 1.5 s after it is back.
                    settle(5_000);
                    break;
                }
                case "home":
                    background = true;
                    top().userLeaving().pause().stop();
                    seenBelow().forEach(ActivityController::stop);
                    settle(1_000);
                    break;
                case "return":
                    background = false;
                    bringBack(true);
                    settle(3_000);
                    break;
                case "alarm": {
                    ShadowAlarmManager alarms = shadowOf((AlarmManager) ApplicationProvider.getApplicationContext().getSystemService(Context.ALARM_SERVICE));
                    for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                        System.out.println("  (alarm " + (alarm.operation != null ? alarm.operation : alarm.onAlarmListener) + ")");
                        alarms.fireAlarm(alarm);
                    }
                    settle(3_000);
                    break;
                }
                case "relaunch":
                case "clear":
                    // Every screen closed and the app started again from its icon; the process stays.
                    finishAll();
                    finishFinished();
                    if (verb.equals("clear")) {
                        clearData();
                    }
                    open(ApplicationProvider.getApplicationContext().getPackageManager()
                            .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName()));
                    handOver();
                    break;
                case "notification": {
                    // Taps the newest notification that the app has posted.
                    Notification notification = newestNotification();
                    if (notification == null) {
                        throw new IllegalStateException("the app has posted no notification");
                    }
                    notification.contentIntent.send();
                    settle(3_000);
                    handOver();
                    break;
                }
                case "push": {
                    // As FCM starts the app's messaging service (the manifest's MESSAGING_EVENT service): the RECEIVE
                    // intent with the message, a notification's title and body.
                    Context app = ApplicationProvider.getApplicationContext();
                    android.content.pm.ResolveInfo resolved = app.getPackageManager().resolveService(
                            new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
                    Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").setClassName(app, resolved.serviceInfo.name)
                            .putExtra("gcm.notification.title", arg.substring(0, arg.indexOf('|')))
                            .putExtra("gcm.notification.body", arg.substring(arg.indexOf('|') + 1));
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> service = (Class<? extends Service>) Class.forName(resolved.serviceInfo.name);
                    Robolectric.buildService(service, receive).create().startCommand(0, 1).destroy();
                    newestNotification();
                    settle(1_000);
                    break;
                }
                case "close":
                    // Every screen finished and destroyed, as when a person swipes the app away; the process and its alarms stay.
                    background = true;
                    finishAll();
                    finishFinished();
                    settle(1_000);
                    break;
                case "tournament":
                    // The KGen stand-in ends its live tournament, as the platform does when its time is up.
                    ((Runnable) System.getProperties().get("kgen.end.tournament")).run();
                    settle(1_000);
                    break;
                case "net":
                    network(arg.equals("on"));
                    ((Consumer<Boolean>) System.getProperties().get("servers.network")).accept(arg.equals("on"));
                    settle(1_000);
                    break;
                default:
                    throw new IllegalArgumentException("unknown action " + action);
            }
        }


        /** The newest notification that the app has posted (the latest when; printed), or null. */
        private static Notification newestNotification() {
            List<Notification> posted = shadowOf((NotificationManager) ApplicationProvider.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
            if (posted.isEmpty()) {
                return null;
            }
            Notification notification = java.util.Collections.max(posted, Comparator.comparingLong(n -> n.when));
            System.out.println("  (notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " - " + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + ")");
            return notification;
        }

        private ActivityController<? extends Activity> top() {
            return stack.get(stack.size() - 1);
        }

        private Activity current() {
            return top().get();
        }

        /** The top activity comes back to the front: restarted (which starts it) if it was stopped, with the screens seen under it, and resumed. */
        private void bringBack(boolean stopped) {
            if (stopped) {
                seenBelow().forEach(ActivityController::restart);
            }
            (stopped ? top().restart() : top()).resume().topActivityResumed(true);
        }

        /** The screens seen under the top one (each under a translucent one), which Android pauses but does not stop. */
        private List<ActivityController<? extends Activity>> seenBelow() {
            List<ActivityController<? extends Activity>> seen = new ArrayList<>();
            for (int i = stack.size() - 2; i >= 0 && translucent(stack.get(i + 1).get()); i--) {
                seen.add(stack.get(i));
            }
            return seen;
        }

        /** Whether an activity's theme makes its window translucent: the screen under it is still seen (paused, not stopped). */
        private static boolean translucent(Activity activity) {
            android.content.res.TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
            boolean translucent = theme.getBoolean(0, false);
            theme.recycle();
            return translucent;
        }

        private void finishAll() {
            for (ActivityController<? extends Activity> controller : stack) {
                controller.get().finish();
            }
        }

        /** id or id@n: the n-th visible view with that id, in the topmost window first. */
        private View find(String arg) {
            String name = arg.contains("@") ? arg.substring(0, arg.indexOf('@')) : arg;
            int n = arg.contains("@") ? Integer.parseInt(arg.substring(arg.indexOf('@') + 1)) : 0;
            List<View> found = new ArrayList<>();
            List<View> windows = windows();
            for (int w = windows.size() - 1; w >= 0; w--) {
                collect(windows.get(w), v -> v.getId() != View.NO_ID && name.equals(idName(v)), found);
            }
            if (found.size() <= n) {
                throw new IllegalArgumentException("no visible view " + arg + " (" + found.size() + " with id " + name + ")");
            }
            return found.get(n);
        }

        private boolean shows(String arg) {
            try {
                find(arg);
                return true;
            } catch (IllegalArgumentException e) {
                return false;
            }
        }

        private static String idName(View view) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return null; // an id without a name
            }
        }

        /** The visible view whose text contains the given text, topmost window first. */
        private View withText(String text) {
            List<View> windows = windows();
            for (int w = windows.size() - 1; w >= 0; w--) {
                List<View> found = new ArrayList<>();
                collect(windows.get(w), v -> v instanceof TextView && ((TextView) v).getText() != null
                        && ((TextView) v).getText().toString().contains(text), found);
                if (!found.isEmpty()) {
                    return found.get(0);
                }
            }
            throw new IllegalArgumentException("no visible view reads \"" + text + "\"");
        }

        private interface Match {
            boolean test(View view);
        }

        private static void collect(View view, Match match, List<View> found) {
            collect(view, match, found, false);
        }

        /** hidden: also the views that are not visible (a parent draws a child's running animation even so). */
        private static void collect(View view, Match match, List<View> found, boolean hidden) {
            if (!hidden && view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (match.test(view)) {
                found.add(view);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collect(((ViewGroup) view).getChildAt(i), match, found, hidden);
                }
            }
        }

        /**
         * Clicks as a finger would: the view scrolled into sight, a touch at its centre, sent into its window, reaches whatever
         * lies there (the view, one around it or one laid over it). A view that is not on the screen is
         * clicked directly, and that is said.
         */
        private void click(View view) throws InterruptedException {
            // Screens guard against a second tap within a second, as a person taps: of wall-clock time and of the app's clock.
            for (int i = 0; i < 40 && System.currentTimeMillis() < lastTap + 1_200; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            frames(lastTapClock + 1_000 - SystemClock.uptimeMillis());
            lastTap = System.currentTimeMillis();
            lastTapClock = SystemClock.uptimeMillis();
            View root = view.getRootView();
            // Scrolled into view first, as a person scrolls to it.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int x = at[0] + view.getWidth() / 2;
            int y = at[1] + view.getHeight() / 2;
            float[] point = {x, y};
            View window = touched(root, point);
            if (window != root) {
                refused(view, window);
                tap(window, point[0], point[1]);
                return;
            }
            if (view.getWidth() == 0 || view.getHeight() == 0 || !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(x, y)) {
                System.out.println("  (" + view.getClass().getSimpleName() + " is not on the screen: clicked directly)");
                view.performClick();
                return;
            }
            tap(root, x, y);
        }

        private static void tap(View window, float x, float y) {
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
            MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
            window.dispatchTouchEvent(down);
            window.dispatchTouchEvent(up);
            down.recycle();
            up.recycle();
        }

        private static void refused(View view, View window) {
            String name = view.getId() == View.NO_ID ? null : idName(view);
            System.out.println("  (refused: " + view.getClass().getSimpleName() + (name == null ? "" : " #" + name)
                    + " lies under the window " + kind(window) + " " + window.getWidth() + "x" + window.getHeight() + ", which takes the touch)");
        }

        /**
         * The window that a touch at point (in the given window) reaches, as Android routes touches: from the top down, the
         * first touchable window that lies there or is touch-modal (a dialog: it takes every touch, also outside itself,
         * where it may cancel on an outside touch). point is turned into that window's. A window that watches outside
         * touches (a popup) is told of one that passes it.
         */
        private View touched(View window, float[] point) {
            List<View> windows = windows();
            View screen = stack.isEmpty() ? windows.get(0) : current().getWindow().getDecorView();
            Rect from = place(window, screen);
            float x = point[0] + from.left;
            float y = point[1] + from.top;
            for (int w = windows.size() - 1; w >= 0 && windows.get(w) != window; w--) {
                View above = windows.get(w);
                int flags = above.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) above.getLayoutParams()).flags : 0;
                Rect at = place(above, screen);
                boolean inside = new Rect(at.left, at.top, at.left + above.getWidth(), at.top + above.getHeight()).contains((int) x, (int) y);
                if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                    continue;
                }
                if (inside || (flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) {
                    point[0] = x - at.left;
                    point[1] = y - at.top;
                    return above;
                }
                if ((flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                    long now = SystemClock.uptimeMillis();
                    MotionEvent outside = MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0);
                    above.dispatchTouchEvent(outside);
                    outside.recycle();
                }
            }
            return window;
        }

        /** What a window is: the class of its dialog (a dialog's window calls back to it) or of its popup. */
        private static String kind(View window) {
            for (String name : new String[] {"mWindow", "this$0"}) {
                try {
                    Field field = window.getClass().getDeclaredField(name);
                    field.setAccessible(true);
                    Object owner = field.get(window);
                    Object callback = owner instanceof android.view.Window ? ((android.view.Window) owner).getCallback() : owner;
                    if (callback != null) {
                        return callback.getClass().getName().replaceAll(".*\\.", "");
                    }
                } catch (ReflectiveOperationException e) {
                    // not a window of that kind
                }
            }
            return window.getClass().getSimpleName();
        }

        /** A drag as a finger does it: down on the first view's centre, held, moved in steps, lifted over the second view. */
        private void drag(View from, View to) {
            View root = from.getRootView();
            int[] a = new int[2];
            int[] b = new int[2];
            from.getLocationInWindow(a);
            to.getLocationInWindow(b);
            float x0 = a[0] + from.getWidth() / 2f, y0 = a[1] + from.getHeight() / 2f;
            float x1 = b[0] + to.getWidth() / 2f, y1 = b[1] + to.getHeight() / 2f;
            float[] point = {x0, y0};
            View window = touched(root, point);
            if (window != root) {
                // The whole gesture goes to the window that takes its first touch.
                refused(from, window);
                x1 += point[0] - x0;
                y1 += point[1] - y0;
                x0 = point[0];
                y0 = point[1];
                root = window;
            }
            long down = SystemClock.uptimeMillis();
            // The last move reaches the second view, and the finger lifts there (a finger's up comes where its last move was).
            for (int i = 0; i <= 11; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                float f = Math.min(i, 10) / 10f;
                MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0);
                root.dispatchTouchEvent(event);
                event.recycle();
                // The finger is held 600 ms before it moves, as one that picks a thing up (a shorter press is a tap).
                frames(i == 0 ? 600 : 30);
            }
        }

        /** The running tasks, as a device tells them: the app's, under the home screen's while it is in the background. */
        private void runningTasks() {
            List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
            if (background) {
                ActivityManager.RunningTaskInfo home = new ActivityManager.RunningTaskInfo();
                home.topActivity = new ComponentName("com.android.launcher3", "com.android.launcher3.Launcher");
                tasks.add(home);
            }
            if (!stack.isEmpty()) {
                ActivityManager.RunningTaskInfo app = new ActivityManager.RunningTaskInfo();
                app.topActivity = current().getComponentName();
                tasks.add(app);
            }
            shadowOf((ActivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(tasks);
        }

        /** As Settings' "Clear data" does: the app's preferences, databases and files are gone. */
        private static void clearData() {
            Context app = ApplicationProvider.getApplicationContext();
            String[] prefs = new File(app.getDataDir(), "shared_prefs").list();
            for (String file : prefs == null ? new String[0] : prefs) {
                app.getSharedPreferences(file.replace(".xml", ""), Context.MODE_PRIVATE).edit().clear().commit();
            }
            for (String database : app.databaseList()) {
                app.deleteDatabase(database);
            }
            String[] files = app.getFilesDir().list();
            for (String file : files == null ? new String[0] : files) {
                new File(app.getFilesDir(), file).delete();
            }
            System.out.println("  (the app's data cleared)");
        }

        /** Lets the app's clocks run for the given time, following the activities that it starts and finishes. */
        private void settle(long millis) throws Exception {
            settle(millis, 20);
        }

        /** The same, with the wall-clock time that the app's own threads get for each 250 ms. */
        private void settle(long millis, long wall) throws Exception {
            for (long t = 0; t < millis; t += 250) {
                runningTasks();
                frames(250);
                Thread.sleep(wall);
                Intent next;
                while ((next = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null) {
                    open(next);
                }
                // A screen that asked for a permission may finish once it is answered (Dexter's does).
                answerPermissions();
                finishFinished();
            }
        }

        /** Runs the main looper's clock for the given time a frame at a time, as a device draws its frames (Robolectric's vsync comes as the clock moves on). */
        private static void frames(long millis) {
            for (long end = SystemClock.uptimeMillis() + millis; SystemClock.uptimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ShadowChoreographer.getFrameDelay().toMillis(), end - SystemClock.uptimeMillis())));
            }
        }

        /** A permission that the top activity asks for is allowed, as a person taps Allow in the system's dialog. */
        private void answerPermissions() {
            if (stack.isEmpty()) {
                return;
            }
            ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
            if (request == null || request == answered) {
                return;
            }
            answered = request;
            System.out.println("  (permission asked: " + String.join(", ", request.requestedPermissions) + "; allowed)");
            shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }

        /** Destroys each finished activity; when the top one finishes, the one below comes back (in the background, on return). */
        private void finishFinished() throws Exception {
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = stack.get(i);
                if (!controller.get().isFinishing()) {
                    continue;
                }
                boolean wasTop = i == stack.size() - 1;
                System.out.println("== finish " + controller.get().getClass().getName());
                if (wasTop) {
                    picture();
                }
                stack.remove(i);
                List<View> open = leaked(controller.get());
                // As Android does: the one below comes back before the finished one stops.
                controller.pause();
                if (wasTop && !stack.isEmpty() && !background) {
                    System.out.println("== back to " + current().getClass().getName());
                    bringBack(!translucent(controller.get()));
                    shadowOf(Looper.getMainLooper()).idle();
                }
                controller.stop().destroy();
                removeLeakedWindows(controller.get(), open);
            }
        }

        /** As Android does when an activity is destroyed: its windows that are still open are removed. */
        private static void removeLeakedWindows(Activity destroyed, List<View> open) {
            for (View window : open) {
                if (window.isAttachedToWindow()) {
                    System.out.println("  (WindowLeaked: " + destroyed.getClass().getSimpleName() + " left a window open: " + window.getWidth() + "x" + window.getHeight() + ")");
                    destroyed.getWindowManager().removeViewImmediate(window);
                }
            }
        }

        /** The windows of an activity other than its own: its dialogs and popups. */
        private static List<View> leaked(Activity activity) {
            List<View> open = new ArrayList<>();
            for (View window : allWindows()) {
                if (ownerOf(window) == activity && window != activity.getWindow().getDecorView()) {
                    open.add(window);
                }
            }
            return open;
        }

        /** The activity that a window belongs to (an activity's own window has an application-wide context). */
        private static Activity ownerOf(View window) {
            for (Activity activity : opened) {
                if (activity.getWindow().getDecorView() == window) {
                    return activity;
                }
            }
            return activityOf(window.getContext());
        }

        private static Activity activityOf(Context context) {
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context instanceof Activity ? (Activity) context : null;
        }

        private void open(Intent intent) throws Exception {
            ComponentName component = intent.getComponent();
            if (component == null) {
                System.out.println("(intent without a screen in the app: " + intent + ")");
                return;
            }
            System.out.println("== start " + component.getClassName() + " " + (intent.getExtras() == null ? "" : intent.getExtras()));
            ActivityInfo info = ApplicationProvider.getApplicationContext().getPackageManager().getActivityInfo(component, 0);
            boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
            boolean reuse = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE;
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                finishAll();
            }
            for (int i = stack.size() - 1; i >= 0 && (clearTop || reuse && i == stack.size() - 1); i--) {
                Activity activity = stack.get(i).get();
                if (!activity.isFinishing() && activity.getClass().getName().equals(component.getClassName())) {
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).get().finish();
                    }
                    finishFinished();
                    if (reuse) {
                        System.out.println("== new intent to " + component.getClassName());
                        // From the background (a notification), the activity comes to the front with it.
                        boolean fromBackground = background;
                        background = false;
                        if (fromBackground) {
                            top().restart();
                        }
                        stack.get(i).newIntent(intent);
                        if (fromBackground) {
                            top().resume().topActivityResumed(true);
                        }
                        return;
                    }
                    activity.finish();
                    finishFinished();
                    break;
                }
            }
            background = false;
            if (!stack.isEmpty()) {
                picture();
                top().pause();
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : top();
            List<ActivityController<? extends Activity>> seen = seenBelow();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            opened.add(controller.get());
            stack.add(controller.setup());
            // Its window is laid out and drawn in the next frame, before the one below stops.
            frames(ShadowChoreographer.getFrameDelay().toMillis());
            if (below != null && !below.get().isFinishing() && !translucent(controller.get())) {
                below.stop();
                seen.forEach(ActivityController::stop);
            }
        }

        /** The windows of the top activity that are shown, bottom first: its own and those of its dialogs and popups. */
        private List<View> windows() {
            List<View> shown = new ArrayList<>();
            for (View window : allWindows()) {
                Activity activity = ownerOf(window);
                if (activity == null || stack.isEmpty() || activity == current()) {
                    shown.add(window);
                }
            }
            // As Android orders them: the activity's own window, then its dialogs and popups (also one shown in its
            // onCreate, before the activity's window was added), then the system's windows.
            shown.sort(Comparator.comparingInt(window -> ownerOf(window) != null && ownerOf(window).getWindow().getDecorView() == window ? 0
                    : window.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) window.getLayoutParams()).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW ? 2 : 1));
            return shown;
        }

        @SuppressWarnings("unchecked")
        private static List<View> allWindows() {
            List<View> shown = new ArrayList<>();
            try {
                Field field = WindowManagerGlobal.class.getDeclaredField("mViews");
                field.setAccessible(true);
                for (View view : new ArrayList<>((List<View>) field.get(WindowManagerGlobal.getInstance()))) {
                    Activity activity = ownerOf(view);
                    if (view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE
                            && (activity == null || !activity.isDestroyed())) {
                        shown.add(view);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return shown;
        }

        /** Saves what the screen shows: every visible window at its place, dimmed behind a dialog that dims. */
        private void picture() throws Exception {
            List<View> windows = windows();
            if (windows.isEmpty()) {
                return;
            }
            View screen = stack.isEmpty() ? windows.get(0) : current().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Views are drawn at rest: a drawing would step their running view animations, and Robolectric's runner of an
            // animation that something else steps stops, so that a deal of cards would stand still.
            List<View> animated = new ArrayList<>();
            for (View window : windows) {
                collect(window, v -> v.getAnimation() != null, animated, true);
            }
            Field running = View.class.getDeclaredField("mCurrentAnimation");
            running.setAccessible(true);
            List<Object> animations = new ArrayList<>();
            for (View view : animated) {
                animations.add(running.get(view));
                running.set(view, null);
            }
            for (View window : windows) {
                ViewGroup.LayoutParams params = window.getLayoutParams();
                if (params instanceof WindowManager.LayoutParams && window != screen
                        && (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (255 * ((WindowManager.LayoutParams) params).dimAmount), 0, 0, 0));
                }
                Rect at = place(window, screen);
                canvas.save();
                canvas.translate(at.left, at.top);
                window.draw(canvas);
                canvas.restore();
            }
            for (int i = 0; i < animated.size(); i++) {
                running.set(animated.get(i), animations.get(i));
            }
            File dir = new File("target/screens");
            dir.mkdirs();
            String name = stack.isEmpty() ? "screen" : current().getClass().getSimpleName();
            File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (picture: " + file.getPath() + ")");
        }

        /** Where a window lies on the screen: by its gravity and offsets (a dialog's, unset, is centred). */
        private static Rect place(View window, View screen) {
            Rect at = new Rect();
            ViewGroup.LayoutParams params = window.getLayoutParams();
            if (window == screen || !(params instanceof WindowManager.LayoutParams)) {
                return at;
            }
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params;
            int gravity = lp.gravity == 0 ? Gravity.CENTER : lp.gravity;
            Gravity.apply(gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, screen.getWidth(), screen.getHeight()),
                    lp.x, lp.y, at);
            return at;
        }

        /** Prints a window: its owner and the texts and clickable ids of its visible views. */
        private void dump(View window) {
            Activity activity = ownerOf(window);
            boolean activityWindow = activity != null && activity.getWindow().getDecorView() == window;
            System.out.println("[" + (activityWindow ? activity.getClass().getName() + (activity.isFinishing() ? ", finishing" : "")
                    : "window " + kind(window) + " " + window.getWidth() + "x" + window.getHeight()
                    + (activity == null ? "" : " of " + activity.getClass().getSimpleName())) + "]");
            dumpViews(window);
        }

        private static void dumpViews(View view) {
            List<View> shown = new ArrayList<>();
            collect(view, v -> true, shown);
            for (View v : shown) {
                String name = v.getId() == View.NO_ID ? null : idName(v);
                String id = name == null ? "" : " #" + name;
                CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
                if (text != null && text.length() > 0) {
                    System.out.println("  " + v.getClass().getSimpleName() + id + ": " + text.toString().replace('\n', ' '));
                } else if (name != null && v.hasOnClickListeners()) {
                    System.out.println("  " + v.getClass().getSimpleName() + id + " (clickable)");
                }
            }
        }
    }
}

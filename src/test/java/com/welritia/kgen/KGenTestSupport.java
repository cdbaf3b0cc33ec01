package com.welritia.kgen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.welritia.indianrummyoffline.launcher.AppLauncher;
import com.welritia.kgen.model.KGenConfig;
import com.welritia.stubs.server.KGenServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Starts the KGen platform stand-in and a host screen whose KGen session is running (tests of the KGen jobs). */
final class KGenTestSupport {
    private KGenTestSupport() {
    }

    static KGenServer server() throws IOException {
        return KGenServer.start();
    }

    static void online(boolean online) {
        AppLauncher.network(online);
    }

    /** The config as the Dashboard reads it: GET https://api.example/kgenConfig (pointed at the stand-in), parsed by Gson. */
    static KGenConfig config() throws IOException {
        String url = System.getProperty("server." + KGenServer.CONFIG_HOST) + "/kgenConfig";
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return new Gson().fromJson(response.body().string(), KGenConfig.class);
        }
    }

    /** A fresh host screen with a fresh KGen helper (the helper is one per process). */
    static KGenTestHost host() throws Exception {
        Field instance = KGenHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ActivityInfo info = new ActivityInfo();
        info.name = KGenTestHost.class.getName();
        info.packageName = ApplicationProvider.getApplicationContext().getPackageName();
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addOrUpdateActivity(info);
        return Robolectric.buildActivity(KGenTestHost.class).setup().get();
    }

    /** The host's KGen helper with the stand-in's config and a started session (as Dashboard.onKGenConfigLoaded does). */
    static KGenHelper startSession(KGenTestHost host) throws Exception {
        KGenHelper helper = KGenHelper.getInstance(host);
        helper.setupViewModel(host);
        helper.setKGenConfig(config());
        helper.setOnKGenEventListener(host);
        helper.setOnLeaderboardEventListener(host);
        boolean[] done = {false, false};
        helper.startSession(host, new com.welritia.kgen.interfaces.KGenResponseListener() {
            @Override
            public void onSucceed() {
                done[0] = true;
            }

            @Override
            public void onFailed() {
                done[1] = true;
            }
        });
        waitFor(() -> done[0] || done[1]);
        return helper;
    }

    /** Joins the live tournament as the big KGen button does (its buy-in from the welcome bonus). */
    static void join(KGenTestHost host, KGenHelper helper) {
        // The session's own tournament calls offer the join twice to a new player (active, then participated).
        waitFor(() -> host.events.stream().filter("0/0"::equals).count() >= 2);
        helper.joinActiveTournament(host, null, "Main_Menu_Join");
        waitFor(helper::alreadyJoinedInLive);
    }

    /** Runs the main looper (50 ms of its clock a step) until the condition holds (the stand-in answers on its own threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** Lets the requests in flight finish. */
    static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ComponentName component(Class<?> activity) {
        return new ComponentName(ApplicationProvider.getApplicationContext(), activity);
    }
}

/*
 * Drives a login through ApiRequest, ApiCall, ApiRequestQueue and ResponseListener against a local
 * login server. One login stores game data for a user, and a second login returns that data with a
 * session id. A login aimed at a closed port hands the listener an empty text.
 */
package com.welritia.indianrummyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welritia.stubs.server.LoginServer;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The login call of A3 (SplashScreen.loginUser's request) through ApiRequest, ApiCall and
 * ResponseListener, against the login server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCallTest {

    @Before
    public void setUp() throws Exception {
        LoginServer.start();
    }

    @After
    public void tearDown() throws Exception {
        LoginServer.start();
    }

    @Test
    public void aLoginGetsASessionIdAndTheGameDataLastSentForTheUser() throws Exception {
        login("{\"user_id\":\"login-call-test\",\"game_data\":{\"Chips\":4321,\"USERNAME\":\"Asha\"}}");

        // This second login carries only the user id, so any game_data in its reply must come from
        // the first login.
        JSONObject data = new JSONObject(login("{\"user_id\":\"login-call-test\"}")).getJSONObject("data");

        assertFalse(data.getString("unique_id").isEmpty());
        assertEquals(4321L, data.getJSONObject("game_data").getLong("Chips"));
        assertEquals("Asha", data.getJSONObject("game_data").getString("USERNAME"));
    }

    @Test
    public void aLoginThatGetsNoReplyHandsOnAnEmptyText() throws Exception {
        // Points the login at port 1 on loopback, where nothing answers, so the call fails instead
        // of reaching the server.
        System.setProperty(LoginServer.PROPERTY, "http://127.0.0.1:1");
        assertEquals("", login("{\"user_id\":\"login-call-test\"}"));
    }

    /** Sends a login as SplashScreen.loginUser does and returns the text its ResponseListener hands on. */
    private static String login(String body) throws Exception {
        // Filled by the listener; it stays null until a reply of any kind arrives.
        String[] reply = new String[1];
        ApiHttpClientBuilder builder = new ApiHttpClientBuilder(new ApiHttpClient());
        // A 5 s connect timeout lets the unreachable case end well inside the polling window
        // below.
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        ApiRequest request = new ApiRequest("https://api.samplestudio.example/login");
        request.body = body;
        request.tag = "ApiCall";
        request.prepare();
        request.client = new ApiHttpClient(builder);
        request.priority = RequestPriority.HIGH;
        ApiCall call = new ApiCall(request);
        call.responseType = RequestResponseType.JSON_OBJECT;
        call.callback = new ResponseListener(text -> reply[0] = text, 0);
        ApiRequestQueue.getInstance().addRequest(call);
        // Up to 500 passes with a 20 ms sleep each, about 10 s, idling the main looper every pass
        // so work posted to it gets to run.
        for (int i = 0; i < 500 && reply[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Null here means neither a reply nor an empty failure text came back within the wait.
        assertNotNull("no answer to the login", reply[0]);
        return reply[0];
    }
}

/*
 * doInBackground serializes the JSON state d, and onPostExecute passes that string and timestamp e
 * to the publisher's a method of each ad session, taken from c.c().b(), whose id is in c_14.
 */
package com.iab.omid.library.vungle.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public class e extends com.iab.omid.library.vungle.walking.async.a {

    public e(b.b_2 callback, HashSet<String> sessionIds, JSONObject state, long timestamp) {
        super(callback, sessionIds, state, timestamp);
    }

    @Override
    public String doInBackground(Object... objs) {
        return d.toString();
    }

    @Override
    public void onPostExecute(String str) {
        b(str);
        super.onPostExecute(str);
    }

    private void b(String str) {
        com.iab.omid.library.vungle.internal.c omidJsLoader = com.iab.omid.library.vungle.internal.c.c();
        // When c.c() returns null no session is notified, but super.onPostExecute still runs
        // afterwards.
        if (omidJsLoader != null) {
            for (com.iab.omid.library.vungle.adsession.a adSession : omidJsLoader.b()) {
                if (c_14.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().a(str, e);
                }
            }
        }
    }

}

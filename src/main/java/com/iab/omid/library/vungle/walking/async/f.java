/*
 * Publishes only changes: doInBackground returns null when utils.c.h matches d against b.a(),
 * otherwise calls b.a(d) and returns d as a string, and onPostExecute sends a non-empty string
 * with timestamp e through the publisher's b method to each ad session listed in c_14.
 */
package com.iab.omid.library.vungle.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f extends com.iab.omid.library.vungle.walking.async.a {

    public f(b.b_2 callback, HashSet<String> sessionIds, JSONObject state, long timestamp) {
        super(callback, sessionIds, state, timestamp);
    }

    @Override
    public String doInBackground(Object... objs) {
        // Nothing to publish when the state is unchanged.
        if (com.iab.omid.library.vungle.utils.c.h(d, b.a())) {
            return null;
        }
        b.a(d);
        return d.toString();
    }

    @Override
    public void onPostExecute(String str) {
        // The null returned for an unchanged state counts as empty here, so nothing is published,
        // yet super.onPostExecute runs either way.
        if (!TextUtils.isEmpty(str)) {
            b(str);
        }
        super.onPostExecute(str);
    }

    private void b(String str) {
        com.iab.omid.library.vungle.internal.c omidJsLoader = com.iab.omid.library.vungle.internal.c.c();
        if (omidJsLoader != null) {
            for (com.iab.omid.library.vungle.adsession.a adSession : omidJsLoader.b()) {
                if (c_14.contains(adSession.getAdSessionId())) {
                    adSession.getAdSessionStatePublisher().b(str, e);
                }
            }
        }
    }

}

package com.iab.omid.library.vungle.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a extends b {

    protected final long e;

    // Ids of the ad sessions the result is published to.
    protected final HashSet<String> c_14;

    protected final JSONObject d;

    public a(b.b_2 callback, HashSet<String> sessionIds, JSONObject state, long timestamp) {
        super(callback);
        // Copies the ids, so later changes to the caller's set do not change which sessions
        // receive this result.
        this.c_14 = new HashSet<>(sessionIds);
        this.d = state;
        this.e = timestamp;
    }

}

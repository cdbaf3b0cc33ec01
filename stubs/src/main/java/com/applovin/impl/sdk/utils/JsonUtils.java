// Stand-in for AppLovin SDK's JsonUtils, with the member that StringBuildUtils calls.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray fallback) {
        JSONArray array = json != null ? json.optJSONArray(key) : null;
        return array != null ? array : fallback;
    }
}

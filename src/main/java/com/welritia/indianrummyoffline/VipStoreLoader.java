package com.welritia.indianrummyoffline;

import com.androidnetworking.error.ANError;

/**
 * Fetches the VIP store catalogue (avatars, badges, cards, tables, themes and the S3 base URL of
 * their images) from the game server and hands the reply text to the given result; a failed
 * request hands nothing on, so the screen keeps what it has.
 */
public final class VipStoreLoader implements ApiResponseCallback {
    public final OnStringResult result;

    public VipStoreLoader(OnStringResult result) {
        this.result = result;
    }

    public static void load(OnStringResult result) {
        ApiRequest request = new ApiRequest(DialogUtils.baseUrl + "vipStore");
        request.tag = "vipStoreCall";
        request.prepare();
        new ApiCall(request).enqueue(new VipStoreLoader(result));
    }

    @Override
    public void onError(ANError anError) {
        anError.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        result.onResult(response);
    }
}

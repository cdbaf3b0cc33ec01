package com.welritia.indianrummyoffline;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import modelclass.ThirdPartyNewResponse;
import modelclass.ThirdPartyResponse;

/**
 * Receives one of CrossPromoListsTask's lists: index 29 the "Try more games" list (tryMoreGamesAds,
 * kept as GameState.newAdResponse), index 4 the third-party ads (rummyThirdPartyAds, kept as
 * GameState.thirdPartyResponse). A failed request or a reply that does not parse leaves the list
 * unset, so the next run of the task asks again.
 */
public final class CrossPromoListListener implements ApiResponseCallback {
    public final int index;

    public CrossPromoListListener(int index) {
        this.index = index;
    }

    @Override
    public void onError(ANError anError) {
        anError.printStackTrace();
    }

    @Override
    public void onResponse(String response) {
        try {
            if (index == 29) {
                GameState.getInstance().newAdResponse = new Gson().fromJson(response, ThirdPartyNewResponse.class);
            } else {
                GameState.getInstance().thirdPartyResponse = new Gson().fromJson(response, ThirdPartyResponse.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

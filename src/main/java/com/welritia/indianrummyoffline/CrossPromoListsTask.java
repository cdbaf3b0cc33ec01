package com.welritia.indianrummyoffline;

/**
 * StartupTask.kt case 1, moved here: fetches the cross-promotion lists (B7). Each list is requested
 * only while it has not been loaded yet; a failure to build or submit is printed and the other
 * request still runs. The "Try more games" list is kept in newAdResponse (DialogUtils'
 * getRandomAdvertise reads it), the third-party ads in thirdPartyResponse (the dashboard's banners
 * and more-games button).
 */
public final class CrossPromoListsTask implements Runnable {

    @Override
    public void run() {
        if (GameState.getInstance().newAdResponse == null) {
            try {
                ApiRequest builder = new ApiRequest("https://api.gamestudio.example/tryMoreGamesAds");
                builder.priority = RequestPriority.HIGH;
                builder.tag = "modelclass";
                new ApiCall(builder).enqueue(new CrossPromoListListener(29));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (GameState.getInstance().thirdPartyResponse == null) {
            try {
                ApiRequest builder = new ApiRequest("https://api.gamestudio.example/rummyThirdPartyAds");
                builder.priority = RequestPriority.HIGH;
                builder.tag = "modelclass";
                new ApiCall(builder).enqueue(new CrossPromoListListener(4));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

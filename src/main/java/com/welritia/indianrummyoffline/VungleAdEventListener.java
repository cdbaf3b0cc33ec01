/*
 * Restates each ad lifecycle callback of AdUnitListener for the Vungle SDK. The callbacks cover
 * loading, playback, impressions, clicks and leaving the app, and each failure carries a
 * VungleError.
 */
package com.welritia.indianrummyoffline;

import com.vungle.ads.VungleError;

public interface VungleAdEventListener extends AdUnitListener {

    @Override
    void onAdClicked(AdUnit ad);


    @Override
    void onAdEnd(AdUnit ad);


    @Override
    void onAdFailedToLoad(AdUnit ad, VungleError error);

    @Override
    void onAdFailedToPlay(AdUnit ad, VungleError error);

    @Override
    void onAdImpression(AdUnit ad);

    @Override
    void onAdLeftApplication(AdUnit ad);

    @Override
    void onAdLoaded(AdUnit ad);

    @Override
    void onAdStart(AdUnit ad);
}

/*
 * Re-declares each callback of VungleAdEventListener with AdBase parameters, so implementers get
 * load, load failure, play failure, impression, click, start, end and leave-application events
 * through this one interface.
 */
package com.welritia.indianrummyoffline;

import com.vungle.ads.VungleError;

public interface AdEventListener extends VungleAdEventListener {
    @Override
    void onAdClicked(AdBase baseAd);

    @Override
    void onAdEnd(AdBase baseAd);

    @Override
    void onAdFailedToLoad(AdBase baseAd, VungleError adError);

    @Override
    void onAdFailedToPlay(AdBase baseAd, VungleError adError);

    @Override
    void onAdImpression(AdBase baseAd);

    @Override
    void onAdLeftApplication(AdBase baseAd);

    @Override
    void onAdLoaded(AdBase  baseAd);

    @Override
    void onAdStart(AdBase baseAd);

}

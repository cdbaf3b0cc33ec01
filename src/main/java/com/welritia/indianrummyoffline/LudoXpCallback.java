package com.welritia.indianrummyoffline;

import com.welritia.kgen.interfaces.KGenResponseListener;

/**
 * The end of the XP animation of a finished Ludo game (KGenProvider.animateXP): either way the
 * result dialog of the finishing seat follows.
 */
public final class LudoXpCallback implements KGenResponseListener {
    public final LudoBotPlaying activity;
    public final int seatCode;

    public LudoXpCallback(LudoBotPlaying activity, int seatCode) {
        this.activity = activity;
        this.seatCode = seatCode;
    }

    @Override
    public void onSucceed() {
        activity.showWinningDialog(seatCode, activity.bidMultiplier);
    }

    @Override
    public void onFailed() {
        activity.showWinningDialog(seatCode, activity.bidMultiplier);
    }
}

package com.welritia.indianrummyoffline;

import com.welritia.andarbhar.PlayingActivity;
import com.welritia.kgen.interfaces.KGenResponseListener;

/**
 * Goes on with an Andar Bahar round: once the XP animation (KGenProvider.animateXP) is over the
 * round's result is handed to PlayingActivity.onRoundResult, as it is directly without the
 * animation (ClickActionListener mode 0); once the interstitial that onRoundResult shows (through
 * AdDisplayTask) is over, the round ends with PlayingActivity.finishRound.
 */
public final class AdCallback2 implements AdCallback, KGenResponseListener {
    public final PlayingActivity activity;
    public final int result;

    public AdCallback2(PlayingActivity activity, int result) {
        this.activity = activity;
        this.result = result;
    }

    private void proceed() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.onRoundResult(result);
        }
    }

    @Override // com.welritia.kgen.interfaces.KGenResponseListener
    public void onSucceed() {
        proceed();
    }

    @Override // com.welritia.kgen.interfaces.KGenResponseListener
    public void onFailed() {
        proceed();
    }

    @Override // com.welritia.indianrummyoffline.AdCallback
    public void onDismiss() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            PlayingActivity.finishRound(activity, result);
        }
    }
}

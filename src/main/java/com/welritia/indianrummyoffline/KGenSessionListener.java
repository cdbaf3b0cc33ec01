package com.welritia.indianrummyoffline;

import com.welritia.kgen.interfaces.KGenResponseListener;

/**
 * The end of the Dashboard's KGeN session call (MultiActionListener's KGeN answer for an
 * AdShownCallback target, moved here). onSucceed and onFailed both run the daily bonus check;
 * only the logged event name differs.
 */
public final class KGenSessionListener implements KGenResponseListener {
    public final Object target;

    public KGenSessionListener(Object target) {
        this.target = target;
    }

    @Override
    public void onSucceed() {
        AdShownCallback adShownCallback = (AdShownCallback) target;
        ((AdShownCallback) target).dashboard.gameState.logEvent("Kgen_session_success", KGenSessionListener.class.getSimpleName());
        Dashboard.checkDailyBonus(adShownCallback.dashboard);
    }

    @Override
    public void onFailed() {
        AdShownCallback adShownCallback = (AdShownCallback) target;
        ((AdShownCallback) target).dashboard.gameState.logEvent("kgen_session_failed", KGenSessionListener.class.getSimpleName());
        Dashboard.checkDailyBonus(adShownCallback.dashboard);
    }
}

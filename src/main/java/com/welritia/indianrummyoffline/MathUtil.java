package com.welritia.indianrummyoffline;

/** Number and time helpers. */
public final class MathUtil {

    /**
     * Whole units left of a timed item: remaining is the time left in ms, unit the ms of one unit
     * (3600000 for hours) and extra the units the item lasts beyond its stored date. For example
     * 90 minutes left in hours with extra 0 gives 1; any time past the date plus extra gives 0 or less.
     */
    public static int getRemainingHours(int remaining, int unit, int extra) {
        return remaining / unit + extra;
    }

    public static int remainingHours(int remaining, int unit, int extra) {
        return getRemainingHours(remaining, unit, extra);
    }

    public static int computeRemaining(int remaining, int unit, int extra) {
        return getRemainingHours(remaining, unit, extra);
    }

    public static int hoursRemaining(int remaining, int unit, int extra) {
        return getRemainingHours(remaining, unit, extra);
    }

    public static int timeLeft(int remaining, int unit, int extra) {
        return getRemainingHours(remaining, unit, extra);
    }

    public static int remainingUnits(int remaining, int unit, int extra) {
        return getRemainingHours(remaining, unit, extra);
    }

    /**
     * KGenRepository: a Retrofit answer counts when its HTTP code is 2xx; any other code is logged
     * under the caller's tag and method.
     */
    public static boolean isResponseValid(retrofit2.Response<?> response, String tag, String method) {
        if (response != null && response.isSuccessful()) return true;
        com.welritia.kgen.utilities.Logger.logString(tag, method,
                response == null ? "no response" : "code " + response.code() + ": " + response.message());
        return false;
    }

    /** The KGen view models: an error text reaches the observers of errorMessage as a one-time Event. */
    public static void showError(String error, androidx.lifecycle.MutableLiveData errorMessage) {
        errorMessage.postValue(new com.welritia.kgen.utilities.Event<>(error));
    }

    // Members are added above this line, each where its callers need it.
}

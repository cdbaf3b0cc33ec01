/*
 * Holds an advertising identifier and a flag for whether ad tracking is limited, read and written
 * through plain accessors; both keep their default, null and false, until set.
 */
package com.welritia.indianrummyoffline;

public final class AdvertisingInfo {

    private String advertisingId;

    private boolean limitAdTracking;

    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    public final boolean getLimitAdTracking() {
        return this.limitAdTracking;
    }

    public final void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public final void setLimitAdTracking(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }
}

/*
 * Callback pair for success and failure outcomes, neither passing any data.
 */
package com.welritia.indianrummyoffline;

public interface StateCallbacks {

    public void onSuccess2();

    public void onFailure();
}

/*
 * Maps three COPPA consent states to a nullable Boolean, where null means consent is not set.
 */
package com.welritia.indianrummyoffline;

public enum CoppaConsent {

    COPPA_ENABLED(true),
    COPPA_DISABLED(false),
    COPPA_NOTSET(null);

    private final Boolean value;

    CoppaConsent(Boolean value) {
        this.value = value;
    }

    public Boolean getValue() {
        return value;
    }
}

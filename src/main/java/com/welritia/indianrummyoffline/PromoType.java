/*
 * Lists the three promotion kinds, with a shared companion object.
 */
package com.welritia.indianrummyoffline;

public enum PromoType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

    public static final PromoTypeCompanion Companion = new PromoTypeCompanion();
}

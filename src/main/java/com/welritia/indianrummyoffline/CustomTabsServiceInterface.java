/*
 * A Binder interface whose only member is the service name, built once at class load by turning
 * each '$' in the literal into '.'.
 */
package com.welritia.indianrummyoffline;

import android.os.IInterface;

public interface CustomTabsServiceInterface extends IInterface {
    public static final String SERVICE_INTERFACE = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}

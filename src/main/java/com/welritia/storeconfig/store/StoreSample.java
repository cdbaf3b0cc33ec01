/*
 * Supplies a constant store name that Sample appends to its label.
 */
package com.welritia.storeconfig.store;

public class StoreSample {

    private static final String storeName = "Google Play Store";

    public static String getStoreName () {
        return storeName;
    }

}

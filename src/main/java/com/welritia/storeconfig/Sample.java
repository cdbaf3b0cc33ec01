/*
 * Builds a sample string by appending StoreSample's store name to a fixed label.
 */
package com.welritia.storeconfig;

import com.welritia.storeconfig.store.StoreSample;

public class Sample {

    private static final String label = "main method";

    public static String getSample() {

        return label
                .concat(" is from store: ")
                .concat(StoreSample.getStoreName());
    }

}

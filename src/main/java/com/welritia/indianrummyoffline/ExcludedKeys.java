/*
 * Holds a static set built once from the values WebViewProviderSelector.PROVIDER returns.
 */
package com.welritia.indianrummyoffline;

import java.util.Arrays;
import java.util.HashSet;

public abstract class ExcludedKeys {
    public static final HashSet excludedKeys = new HashSet(Arrays.asList(WebViewProviderSelector.PROVIDER.getValues()));
}

/*
 * Maps each AdType ordinal to a fixed case number (BANNER 1, INTERSTITIAL 2, REWARDED 3) for
 * switch statements. If a constant is missing at runtime, its NoSuchFieldError is swallowed and
 * that entry stays 0.
 */
package com.welritia.indianrummyoffline;

public abstract class AdFormatSwitchMap2 {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$AdType = new int[AdType.values().length];

    static {
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AdType[AdType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AdType[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$AdType[AdType.REWARDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

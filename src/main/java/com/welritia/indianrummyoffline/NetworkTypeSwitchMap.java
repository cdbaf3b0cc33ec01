/*
 * Maps each androidx.work NetworkType ordinal to a fixed case number from 1 to 5, so switches
 * branch on these numbers instead of library-dependent ordinals.
 */
package com.welritia.indianrummyoffline;

import androidx.work.NetworkType;

// Maps NetworkRequirement ordinals to switch case indices.
public abstract class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement = new int[NetworkType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime leaves only its slot
        // at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

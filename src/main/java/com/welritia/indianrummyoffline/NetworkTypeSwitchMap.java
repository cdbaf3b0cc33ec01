package com.welritia.indianrummyoffline;

// Maps NetworkRequirement ordinals to switch case indices.
public abstract class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement = new int[NetworkRequirement.values().length];

    static {
        try {
            $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement[NetworkRequirement.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement[NetworkRequirement.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement[NetworkRequirement.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement[NetworkRequirement.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$NetworkRequirement[NetworkRequirement.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

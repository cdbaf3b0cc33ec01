package com.welritia.indianrummyoffline;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$Variance;

    static {
        int[] iArr = new int[Variance.values().length];
        try {
            iArr[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welritia$indianrummyoffline$Variance = iArr;
    }
}

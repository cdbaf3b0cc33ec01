/*
 * Maps ModelTask ordinals to switch case numbers: the integrity-detect task gets 1, app-event
 * prediction gets 2, and every other constant keeps the array default 0.
 */
package com.welritia.indianrummyoffline;

public abstract class FeatureTypeSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$ModelTask;

    static {
        int[] map = new int[ModelTask.values().length];
        map[ModelTask.MTML_INTEGRITY_DETECT.ordinal()] = 1;
        map[ModelTask.MTML_APP_EVENT_PREDICTION.ordinal()] = 2;
        $SwitchMap$com$welritia$indianrummyoffline$ModelTask = map;
    }
}

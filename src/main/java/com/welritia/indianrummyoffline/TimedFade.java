/*
 * Time-based progress: 0 before startTime, rising to 0.5 over enterDuration. Once endTime is set
 * (at least 0) and reached, it moves from 1 - holdValue up to 1 over exitDuration.
 */
package com.welritia.indianrummyoffline;

public final class TimedFade {
    public int exitDuration;
    public int enterDuration;
    public int mode;
    public float startValue;
    public float endValue;
    public float holdValue;
    public long startTime = Long.MIN_VALUE;
    public long endTime = -1;
    public long lastUpdate = 0;

    public final float getProgress(long time) {
        if (time < startTime) return 0.0f;
        if (endTime >= 0 && time >= endTime) {
            // Example: holdValue 0.4 halfway through the exit gives 0.4*0.5+0.6 = 0.8.
            float p = RangeUtils.clamp((float) (time - endTime) / exitDuration, 0, 1);
            return holdValue * p + (1.0f - holdValue);
        }
        float p = RangeUtils.clamp((float) (time - startTime) / enterDuration, 0, 1);
        return p * 0.5f;
    }
}

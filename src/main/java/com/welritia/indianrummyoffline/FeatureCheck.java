/*
 * FeatureFlag whose availability depends on featureLevel: levels 0, 1 and 3 are always available,
 * and level 2 never is. Levels 4 and 5 need API 27 and 28.
 */
package com.welritia.indianrummyoffline;

import android.os.Build;

public class FeatureCheck extends FeatureFlag {
    /**
     * Selects which availability check applies.
     */
    public final int featureLevel;

    public FeatureCheck(String name, String description, int featureLevel) {
        super(name, description);
        this.featureLevel = featureLevel;
    }

    @Override
    public boolean checkAvailable() {
        switch (featureLevel) {
            case 0:
                return true;

            case 1:
                return true;

            case 2:
                return false;

            case 3:
                return true;

            case 4:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;

            case 5:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;

            // Any level outside 0 to 5, negatives included, lands here, so 6 or -1 need API 29
            // (Android 10).
            default:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
    }
}

package com.welritia.indianrummyoffline;

import utils.SwagPoints;

/** Told when a SwagPoints dial's value changes. */
public interface SwagPointsChangeListener {
    void onPointsChanged(SwagPoints swagPoints, int points, boolean fromUser);
}

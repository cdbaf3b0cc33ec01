package com.welritia.indianrummyoffline;

/** The app's shared points holder. */
public final class PointsRepository {
    public static final PointsHolder pointsHolder = new PointsHolder();
}

package com.welritia.indianrummyoffline;

/** A start time and an end time. */
public final class DurationPair {
  /**
   * No ordering between start and end is enforced.
   */
  public final long startTime;
  public final long endTime;

  public DurationPair(long startTime, long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }
}

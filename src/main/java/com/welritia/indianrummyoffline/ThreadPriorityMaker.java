/*
 * Computes an Android thread priority for a given PriorityThreadFactory.
 */
package com.welritia.indianrummyoffline;

public interface ThreadPriorityMaker {
    int makeAndroidThreadPriority(PriorityThreadFactory octaFprThreadFactory);
}

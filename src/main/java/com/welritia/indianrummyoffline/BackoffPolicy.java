package com.welritia.indianrummyoffline;

/**
 * How the retry delay grows between attempts.
 */
public enum BackoffPolicy {
     /**
     * Exponential backoff policy.
     */
     EXPONENTIAL,
     /**
     * Linear backoff policy.
     */
     LINEAR

}

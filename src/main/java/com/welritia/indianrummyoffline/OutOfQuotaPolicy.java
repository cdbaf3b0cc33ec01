/*
 * Two ways to handle a work request once its quota is exhausted.
 */
package com.welritia.indianrummyoffline;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}

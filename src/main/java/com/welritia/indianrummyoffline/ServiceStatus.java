/*
 * Three possible outcomes of a service call: success, service not available, or a service error.
 */
package com.welritia.indianrummyoffline;

public enum ServiceStatus {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR
}

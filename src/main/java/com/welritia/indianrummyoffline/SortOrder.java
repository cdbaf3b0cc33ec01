/*
 * Two-valued enum for ascending or descending order.
 */
package com.welritia.indianrummyoffline;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}

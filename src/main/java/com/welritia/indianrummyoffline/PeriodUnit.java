/*
 * Two units a length of time can be counted in: days or years.
 */
package com.welritia.indianrummyoffline;

public enum PeriodUnit {
    DAY, YEAR
}

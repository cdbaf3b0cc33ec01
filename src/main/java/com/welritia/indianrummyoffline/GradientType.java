/*
 * Two gradient kinds, LINEAR and RADIAL, carrying no extra data.
 */
package com.welritia.indianrummyoffline;

public enum GradientType {
    LINEAR,
    RADIAL
}

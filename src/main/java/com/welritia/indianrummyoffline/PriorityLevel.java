/*
 * Three priority constants; ordinals follow declaration order, with DEFAULT as 0.
 */
package com.welritia.indianrummyoffline;

public enum PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

/*
 * Lists three decode stages; declaration order fixes each constant's ordinal.
 */
package com.welritia.indianrummyoffline;

public enum DecodeStep {
    INITIALIZE,
    SWITCH_TO_SOURCE_SERVICE,
    DECODE_DATA
}

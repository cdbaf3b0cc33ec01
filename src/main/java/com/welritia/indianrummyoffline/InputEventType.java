/*
 * Three kinds of input event: click, selection and text change.
 */
package com.welritia.indianrummyoffline;

public enum InputEventType {
    CLICK,
    SELECTED,
    TEXT_CHANGED
}

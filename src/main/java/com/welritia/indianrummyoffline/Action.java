/*
 * Single-method interface for an action that takes no arguments and returns nothing.
 */
package com.welritia.indianrummyoffline;

public interface Action {
    void execute();
}

/*
 * Holds one StateBox that is created with the instance and never reassigned.
 */
package com.welritia.indianrummyoffline;

public class StateHolder {
    public final StateBox state = new StateBox();
}

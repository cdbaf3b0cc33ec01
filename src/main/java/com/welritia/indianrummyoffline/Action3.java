/*
 * Base type for one no-argument action that subclasses carry out in perform.
 */
package com.welritia.indianrummyoffline;

public abstract class Action3 {

    public abstract void perform();

    public Action3() {

    }
}

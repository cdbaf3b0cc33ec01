/*
 * Base for units of work that subclasses carry out in execute.
 */
package com.welritia.indianrummyoffline;

public abstract class BaseTask {
    public abstract void execute();
}

/*
 * An abstract subtype of BaseTask that adds no members of its own.
 */
package com.welritia.indianrummyoffline;

public abstract class BaseRecord extends BaseTask {
}

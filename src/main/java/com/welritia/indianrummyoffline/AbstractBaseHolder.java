/*
 * Empty abstract base class with no fields or methods.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractBaseHolder {
}

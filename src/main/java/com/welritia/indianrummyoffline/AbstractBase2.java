/*
 * Empty abstract base class with no fields or methods of its own.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractBase2 {
}

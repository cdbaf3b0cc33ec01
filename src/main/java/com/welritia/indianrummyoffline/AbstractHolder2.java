/*
 * Empty abstract class with no members, so subclasses gain only its type.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractHolder2 {
}

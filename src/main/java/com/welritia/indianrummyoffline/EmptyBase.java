/*
 * Abstract class with no members, usable only as a base type.
 */
package com.welritia.indianrummyoffline;

public abstract class EmptyBase {
}

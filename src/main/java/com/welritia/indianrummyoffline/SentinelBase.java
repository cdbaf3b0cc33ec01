/*
 * Abstract class with no members, so it can only be used as a supertype.
 */
package com.welritia.indianrummyoffline;

public abstract class SentinelBase {
}

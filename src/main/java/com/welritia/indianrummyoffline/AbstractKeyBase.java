/*
 * Abstract subclass of KeyBase that declares no members of its own.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractKeyBase extends KeyBase {
}

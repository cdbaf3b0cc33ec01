/*
 * Abstract subclass of SerialKind that declares no members of its own.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractGameView extends SerialKind {
}

/*
 * Declares no members; being abstract, it can only be subclassed, never instantiated.
 */
package com.welritia.indianrummyoffline;

public abstract class EmptyBase2 {
}

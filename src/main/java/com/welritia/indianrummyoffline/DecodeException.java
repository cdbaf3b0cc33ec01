/*
 * Abstract checked exception type with no fields or methods of its own.
 */
package com.welritia.indianrummyoffline;

public abstract class DecodeException extends Exception {

}

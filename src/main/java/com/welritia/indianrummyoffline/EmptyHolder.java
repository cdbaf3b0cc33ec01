/*
 * Declares a final class with no fields or methods.
 */
package com.welritia.indianrummyoffline;

final public class EmptyHolder {
}

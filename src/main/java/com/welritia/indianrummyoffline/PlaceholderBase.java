/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.welritia.indianrummyoffline;

public  abstract class PlaceholderBase {
}

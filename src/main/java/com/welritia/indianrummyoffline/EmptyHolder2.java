/*
 * Final class with no fields, methods or declared constructor.
 */
package com.welritia.indianrummyoffline;

public final class EmptyHolder2 {
}

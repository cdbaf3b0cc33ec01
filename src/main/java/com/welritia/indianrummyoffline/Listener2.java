/*
 * Empty interface declaring no methods; implementing it adds only the type.
 */
package com.welritia.indianrummyoffline;

public interface Listener2 {
}

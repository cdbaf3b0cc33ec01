/*
 * Declares no members, so implementing it adds no methods or obligations to a type.
 */
package com.welritia.indianrummyoffline;

public interface ScreenCallback {
}

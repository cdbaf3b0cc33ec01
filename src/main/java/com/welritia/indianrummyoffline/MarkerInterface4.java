/*
 * Declares no members; it only tags the types that implement it.
 */
package com.welritia.indianrummyoffline;

public interface MarkerInterface4 {
}

/*
 * Joins el1 and vz0 into one type without adding members.
 */
package com.welritia.indianrummyoffline;

public interface CombinedInterface extends el1, vz0 {
}

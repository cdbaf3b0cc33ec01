/*
 * Marker interface with no members.
 */
package com.welritia.indianrummyoffline;

public interface RewardTag
{
}

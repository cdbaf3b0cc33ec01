/*
 * Marker interface that adds no members to BaseListener.
 */
package com.welritia.indianrummyoffline;

public interface ExecutorListener extends BaseListener
{
}

/*
 * Merges SyncCallback and ListUpdateListener into one interface with no added members.
 */
package com.welritia.indianrummyoffline;

public interface ByteSequenceView extends SyncCallback, ListUpdateListener
{
}

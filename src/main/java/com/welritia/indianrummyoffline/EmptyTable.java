/*
 * Declares a final FlatBufferTable subtype that adds no members.
 */
package com.welritia.indianrummyoffline;

public final class EmptyTable extends FlatBufferTable {
}

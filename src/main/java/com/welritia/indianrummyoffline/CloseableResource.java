/*
 * Marker interface that adds no members to Closeable, so implementers provide only close().
 */
package com.welritia.indianrummyoffline;

import java.io.Closeable;

public interface CloseableResource extends Closeable {
}

/*
 * Closeable subtype that adds no methods of its own.
 */
package com.welritia.indianrummyoffline;

import java.io.Closeable;

public interface ResourceCloseable extends Closeable {
}

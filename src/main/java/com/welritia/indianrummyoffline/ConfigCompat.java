/*
 * Extends ConfigBase and declares no members of its own.
 */
package com.welritia.indianrummyoffline;

public interface ConfigCompat extends ConfigBase {
}

package com.welritia.indianrummyoffline;

/**
 * Callback that gets a command string and a read-only map and returns a boolean.
 */
public interface CommandProcessor {
  boolean processCommand(String paramString, ReadOnlyMap paramReadOnlyMap);
}

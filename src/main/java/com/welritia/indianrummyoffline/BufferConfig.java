/*
 * Shares one ColorParser, built with argument 8, created once when the interface is first
 * initialised.
 */
package com.welritia.indianrummyoffline;

public interface BufferConfig {
    ColorParser defaultBuffer = new ColorParser(8);
}

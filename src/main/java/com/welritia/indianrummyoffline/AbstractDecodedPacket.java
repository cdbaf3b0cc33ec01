/*
 * Abstract subtype of DecodedPacket that adds no members of its own.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractDecodedPacket extends DecodedPacket {
}

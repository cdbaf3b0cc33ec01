package com.welritia.indianrummyoffline;

/**
 * The syntax of the proto file.
 */
public
enum Syntax {
  /**
   * Declaration order sets each constant's ordinal, so reordering changes those values.
   */
  PROTO2,
  PROTO3,
}

/*
 * Lists three schema syntax kinds: PROTO2, PROTO3 and EDITIONS.
 */
package com.welritia.indianrummyoffline;

public enum SchemaSyntax {
   PROTO2,
   PROTO3,
   EDITIONS
}

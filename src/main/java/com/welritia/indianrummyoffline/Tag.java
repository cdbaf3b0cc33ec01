/*
 * Empty marker interface that adds no methods or state.
 */
package com.welritia.indianrummyoffline;

public interface Tag {
}

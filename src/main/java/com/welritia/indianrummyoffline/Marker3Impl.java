/*
 * A concrete final subclass that adds nothing to AbstractMarker3.
 */
package com.welritia.indianrummyoffline;

public final class Marker3Impl extends AbstractMarker3 {
}

/*
 * Supplies a Map. INSTANCE wraps the map of a fresh DefaultMapProviderBuilder.
 */
package com.welritia.indianrummyoffline;

import java.util.Map;

public interface MapProvider {

    Map getMap();

    DefaultMapProvider INSTANCE = new DefaultMapProvider(new DefaultMapProviderBuilder().map);

}

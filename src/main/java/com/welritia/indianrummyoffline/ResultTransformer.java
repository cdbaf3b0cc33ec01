/*
 * A single operation that turns an ObjectPool into another ObjectPool, given an OptionsMap.
 */
package com.welritia.indianrummyoffline;

public interface ResultTransformer {

    ObjectPool transform(ObjectPool obj, OptionsMap options);
}

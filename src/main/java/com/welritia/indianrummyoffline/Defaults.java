/*
 * Exposes one shared MultiLoaderFactory constant, built with the argument 9.
 */
package com.welritia.indianrummyoffline;

public interface Defaults {
  MultiLoaderFactory DEFAULT_POOL = new MultiLoaderFactory(9);
}

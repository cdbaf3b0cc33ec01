/*
 * Holds a RequestBuilder fixed at construction and adds no behaviour.
 */
package com.welritia.indianrummyoffline;

public final class Wrapper2 {
  public final RequestBuilder delegate;

  public Wrapper2(RequestBuilder delegate) {
    this.delegate = delegate;
  }
}

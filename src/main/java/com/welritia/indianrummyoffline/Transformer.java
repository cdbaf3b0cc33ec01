/*
 * Generic one-argument function from T to R that also redeclares equals.
 */
package com.welritia.indianrummyoffline;

public interface Transformer<T, R> {

  R apply(T t);

  @Override
  boolean equals(Object obj);

}

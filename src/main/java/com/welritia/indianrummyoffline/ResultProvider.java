/*
 * Single-method interface that supplies a ReleasableGuard through getResult.
 */
package com.welritia.indianrummyoffline;

public interface ResultProvider {
   ReleasableGuard getResult();
}

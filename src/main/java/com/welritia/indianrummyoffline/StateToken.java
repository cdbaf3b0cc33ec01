/*
 * Four shared instances that declare no state of their own, so they can be told apart only by
 * identity.
 */
package com.welritia.indianrummyoffline;

public final class StateToken extends AbstractGameView {
   public static final StateToken FIRST = new StateToken();
   public static final StateToken SECOND = new StateToken();
   public static final StateToken THIRD = new StateToken();
   public static final StateToken FOURTH = new StateToken();
}

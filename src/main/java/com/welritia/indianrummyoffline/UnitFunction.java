/*
 * Kotlin function reference with no arguments and an empty body. invoke runs the empty doInvoke
 * and returns Unit, and INSTANCE is a shared instance.
 */
package com.welritia.indianrummyoffline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class UnitFunction extends FunctionReference implements Function0 {
   public static final UnitFunction INSTANCE = new UnitFunction();

   public final void doInvoke() {
   }

   @Override
   public Object invoke() {
      doInvoke();
      return Unit.INSTANCE;
   }

   public UnitFunction() {
      // Arity 0 matches Function0's zero parameters.
      super(0);
   }
}

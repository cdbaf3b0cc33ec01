/*
 * Lookup table that maps MethodToInvoke ordinals to case numbers 1 through 7 for use in switch
 * statements. It is sized to the enum's length at load time and filled once during class
 * initialisation.
 */
package com.welritia.indianrummyoffline;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class ModeSwitchMap {
   /**
    * Any slot not assigned below stays 0. No case matches 0, so an unmapped constant falls to a
    * switch's default branch.
    */
   public static final int[] $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod = new int[MethodToInvoke.values().length];

   static {
      // Each of the seven assignments sits in its own try block. A constant missing from the
      // loaded enum throws NoSuchFieldError, which is swallowed, so that slot stays 0 instead of
      // class initialisation failing.
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}

package com.welritia.indianrummyoffline;

public abstract class ModeSwitchMap {
   /**
    * Indexed by ProtoMethod ordinal. Each constant named below maps to a switch label from 1 to 7,
    * and any other constant stays 0 and falls to the default branch.
    */
   public static final int[] $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod = new int[ProtoMethod.values().length];

   static {
      // Each entry is guarded on its own, so a constant missing at run time skips only its own
      // entry.
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[ProtoMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[ProtoMethod.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[ProtoMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[ProtoMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[ProtoMethod.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[ProtoMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$welritia$indianrummyoffline$ProtoMethod[ProtoMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}

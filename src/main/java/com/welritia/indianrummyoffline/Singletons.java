package com.welritia.indianrummyoffline;

public abstract class Singletons {
   /**
    * Created when the class loads; every caller shares this scheduler.
    */
   public static final SingleScheduler instance = new SingleScheduler();
}

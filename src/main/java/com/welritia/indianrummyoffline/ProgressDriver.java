/*
 * Base for objects that are driven by a float progress value and report when they are complete.
 */
package com.welritia.indianrummyoffline;

public abstract class ProgressDriver {
   public DriverCallback helper;

   public abstract boolean isComplete();

   public abstract void setProgress(float progress);
}

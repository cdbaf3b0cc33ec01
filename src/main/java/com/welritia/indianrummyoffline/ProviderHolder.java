/*
 * Abstract base that adds two accessors, one for settings and one for statistics, which subclasses
 * must implement.
 */
package com.welritia.indianrummyoffline;

public abstract class ProviderHolder extends ErrorLogger {
   public abstract KeyPath getSettings();

   public abstract BaseOptions getStatistics();
}

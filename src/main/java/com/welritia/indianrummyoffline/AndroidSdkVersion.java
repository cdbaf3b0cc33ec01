/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, when the class initializes, and
 * exposes it as SDK_INT. The value is null when that class or field is missing or unreadable, as
 * it is off Android, or when the value is not positive.
 */
package com.welritia.indianrummyoffline;

public abstract class AndroidSdkVersion {

  public static final Integer SDK_INT = AndroidSdkVersion.getSdkIntOrNull();

  private static Integer getSdkIntOrNull() {
    Class<?> androidBuildVersion;
    try {
      androidBuildVersion = Class.forName("android.os.Build$VERSION");
    } catch (Throwable ignored) {
      return null;
    }

    Integer androidSdkInt;

    try {
      androidSdkInt = (Integer) androidBuildVersion.getField("SDK_INT").get(null);
    } catch (Throwable ignored) {
      androidSdkInt = null;
    }

    if (androidSdkInt != null && androidSdkInt > 0) {
      return androidSdkInt;
    }

    return null;
  }
}

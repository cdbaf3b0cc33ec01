/*
 * Holds static Cloudbridge settings and the list of transformed events. configure() logs the
 * dataset ID and URL with the access key masked, stores new credentials and starts an empty event
 * list. The getter fails when no list has been set. Two code sets sort responses: 503, 504 and 429
 * are retry codes, while 200 and 202 are success codes.
 */
package com.welritia.indianrummyoffline;

import com.facebook.LoggingBehavior;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class CloudbridgeConfig {
  public static CloudBridgeCredentials config;
  
  public static final HashSet retryCodes = ErrorLogger.hashSetOf(new Integer[] { Integer.valueOf(503), Integer.valueOf(504), Integer.valueOf(429) });
  
  public static List transformedEvents;
  
  public static final void configure(String paramString1, String paramString2, String paramString3) {
    ag1.OooOOo0(paramString2, "url");
    FacebookLogger logger = com.facebook.internal.o000000O.OooO0Oo;
    // the access key is masked in the log output
    FacebookLogger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", " \n\nCloudbridge Configured: \n================\ndatasetID: %s\nurl: %s\naccessKey: %s\n\n", new Object[] { paramString1, paramString2, paramString3 == null ? null : "********" });
    // Each configure call replaces the credentials and discards any events gathered under the
    // previous configuration.
    config = new CloudBridgeCredentials(paramString1, paramString2, paramString3);
    transformedEvents = (List)new ArrayList();
  }
  
  public static List getTransformedEvents() {
    List list = transformedEvents;
    if (list == null) {
      ag1.OoooOoO("transformedEvents"); 
      // If the preceding call returns, `throw null` raises a NullPointerException, so callers
      // never receive a null list.
      throw null;
    }
    return list;
  }
  
  public static void setTransformedEvents(List paramList) {
    ag1.OooOOo0(paramList, "<set-?>");
    transformedEvents = paramList;
  }
  
  public static final HashSet successCodes = ErrorLogger.hashSetOf(new Integer[] { Integer.valueOf(200), Integer.valueOf(202) });
  
  public static int counter = 0;
}

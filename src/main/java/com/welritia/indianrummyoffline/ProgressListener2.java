/*
 * Callback that receives a current and a total count as progress advances.
 */
package com.welritia.indianrummyoffline;

public interface ProgressListener2 {
   void onProgress(long current, long total);
}

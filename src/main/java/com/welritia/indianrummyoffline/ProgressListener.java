/*
 * Callback receiving a progress count against a total, both as longs.
 */
package com.welritia.indianrummyoffline;

public interface ProgressListener {
   void onProgress(long progress, long total);
}

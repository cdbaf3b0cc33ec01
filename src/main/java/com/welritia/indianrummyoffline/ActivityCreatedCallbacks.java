/*
 * Reacts to each activity creation by passing the activity to ag1.OooOOo0, reading
 * ActivityReportConfig.flag, then handing the activity to ActivityTracker.track.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallbacks extends ActivityLifecycleAdapter {
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      ag1.OooOOo0(activity, "activity");
      // touches ActivityReportConfig so it is loaded before tracking
      int flag = ActivityReportConfig.flag;
      ActivityTracker.track(activity);
   }
}

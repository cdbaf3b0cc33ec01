/*
 * Runs one of two actions on an activity, chosen by mode. Mode 0 recreates an activity that is not
 * finishing. On API 28 and up it calls recreate directly. Below 28 it tries a reflective path that
 * posts callback tasks around the recreate, or around a reflective relaunch on 26 and 27, and
 * falls back to a plain recreate on any failure. Any other mode shows a cancelable dialog with an
 * Ok button.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import java.lang.reflect.Method;

public final class ActivityRecreateTask implements Runnable {
   public final int mode;
   public final Activity activity;

   public ActivityRecreateTask(Activity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      Activity activity = this.activity;
      switch (this.mode) {
         case 0:
            // A finishing activity is left alone.
            if (!activity.isFinishing()) {
               boolean recreated = false;
               int sdk = Build.VERSION.SDK_INT;
               // Reading the class field runs its static reflection lookups.
               Class activityThreadClass = ActivityRecreateReflection.activityThreadClass;
               if (sdk >= 28) {
                  activity.recreate();
                  recreated = true;
               } else {
                  // API 26 and 27 relaunch through the reflected method; other levels below 28
                  // still call recreate between the posted tasks.
                  boolean needsRelaunch = sdk == 26 || sdk == 27;
                  Method relaunchMethod = ActivityRecreateReflection.requestRelaunchMethod;
                  // Needs the relaunch method on 26 and 27 and at least one of the two stop
                  // methods; otherwise recreated stays false.
                  if ((!needsRelaunch || relaunchMethod != null)
                        && (ActivityRecreateReflection.stopMethodPrimary != null || ActivityRecreateReflection.stopMethodFallback != null)) {
                     Object token = null;
                     Object mainThread = null;
                     Application application = null;
                     RecreateLifecycleCallbacks callbacks = null;
                     boolean prepared = false;
                     try {
                        // The token and the main-thread value must both be non-null before
                        // callbacks are registered, so prepared means registration took place.
                        token = ActivityRecreateReflection.tokenField.get(activity);
                        if (token != null) {
                           mainThread = ActivityRecreateReflection.mainThreadField.get(activity);
                           if (mainThread != null) {
                              application = activity.getApplication();
                              callbacks = new RecreateLifecycleCallbacks(activity);
                              application.registerActivityLifecycleCallbacks(callbacks);
                              prepared = true;
                           }
                        }
                     } catch (Throwable ignored) {
                        // Falls back to a plain recreate below.
                     }

                     if (prepared) {
                        Handler handler = ActivityRecreateReflection.mainHandler;
                        try {
                           handler.post(new RecreateCallbackTask(callbacks, token, 1));
                           try {
                              if (needsRelaunch) {
                                 // Nine arguments with the token first; if they do not match the
                                 // reflected method, invoke throws and the code falls back to the
                                 // plain recreate.
                                 Object[] args = new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE};
                                 relaunchMethod.invoke(mainThread, args);
                              } else {
                                 activity.recreate();
                              }
                           } finally {
                              // Posted in finally, so this task is queued even when the relaunch
                              // or recreate throws.
                              handler.post(new RecreateCallbackTask(application, callbacks, 2));
                           }
                           recreated = true;
                        } catch (Throwable ignored) {
                           // Falls back to a plain recreate below.
                        }
                     }
                  }
               }

               // Covers missing reflection members, failed field reads, and a throwing post or
               // invoke.
               if (!recreated) {
                  activity.recreate();
               }
            }
            return;
         default:
            DialogBuilder builder = new DialogBuilder();
            builder.title = activity.getApplicationContext().getString(R.string.earn_reward_removeads_title);
            builder.cancelable = true;
            builder.message = activity.getApplicationContext().getString(R.string.earn_reward_removeads_description);
            DialogClickHandler clickHandler = new DialogClickHandler(2);
            builder.positiveText = "Ok";
            builder.positiveListener = clickHandler;
            builder.build(activity).show();
      }
   }
}

/*
 * Groups what a dialog needs: a context, a title, a DatabaseCallback and a cancelable flag; every
 * field except context can be reassigned.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class DialogParams2 {
   public final Context context;
   public DatabaseCallback callback;
   public boolean cancelable;
   public String title;

   public DialogParams2(Context context, String title, DatabaseCallback callback, boolean cancelable) {
      this.context = context;
      this.title = title;
      this.callback = callback;
      this.cancelable = cancelable;
   }
}

/*
 * A base for helpers that configure a StaticLayout.Builder for a TextView. Subclasses supply
 * configureBuilder. isHorizontallyScrollable reads getHorizontallyScrolling by reflection.
 */
package com.welritia.indianrummyoffline;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutHelper {
   public abstract void configureBuilder(StaticLayout.Builder builder, TextView view);

   public boolean isHorizontallyScrollable(TextView view) {
      // Starting from false means a failed lookup or invocation still yields a value.
      Object result = Boolean.FALSE;

      try {
         result = Reflection.findMethod("getHorizontallyScrolling").invoke(view);
      } catch (Exception e) {
         // Falls back to false when the reflective call fails
      }

      return (Boolean) result;
   }
}

/*
 * Keeps a TextView's input filters and transformation method in step with an enabled flag.
 * Enabling appends this helper's TextViewInputFilter and wraps the transformation method;
 * disabling removes TextViewInputFilter instances and restores the wrapped method. setEnabled
 * applies both changes to the view, while getFilters only builds the new array and leaves applying
 * it to the caller.
 */
package com.welritia.indianrummyoffline;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewFilterHelper extends TextViewHelper {
   public final TextView textView;
   public final TextViewInputFilter inputFilter;
   public boolean enabled;

   public TextViewFilterHelper(TextView textView) {
      super(1, null);
      this.textView = textView;
      this.enabled = true;
      this.inputFilter = new TextViewInputFilter(textView);
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      this.updateTransformationMethod();
      this.textView.setFilters(this.getFilters(this.textView.getFilters()));
   }

   @Override
   public final InputFilter[] getFilters(InputFilter[] filters) {
      if (!this.enabled) {
         // Remove every occurrence of our filter
         SparseArray<InputFilter> found = new SparseArray<>(1);
         // Any TextViewInputFilter is removed, not only this helper's own. Matching indices are
         // recorded first, then a second pass copies the rest in order, so [a, F, b] becomes [a,
         // b].
         for (int i = 0; i < filters.length; i++) {
            InputFilter filter = filters[i];
            if (filter instanceof TextViewInputFilter) {
               found.put(i, filter);
            }
         }

         // With no match, the same array is returned, not a copy.
         if (found.size() != 0) {
            int length = filters.length;
            InputFilter[] result = new InputFilter[filters.length - found.size()];
            int next = 0;
            for (int i = 0; i < length; i++) {
               if (found.indexOfKey(i) < 0) {
                  result[next] = filters[i];
                  next++;
               }
            }

            filters = result;
         }
         return filters;
      }

      // Append our filter unless it is already present
      int length = filters.length;
      for (int i = 0; i < length; i++) {
         // Presence is checked by identity, so a different TextViewInputFilter instance does not
         // count, and this helper's filter is still appended.
         if (filters[i] == this.inputFilter) {
            return filters;
         }
      }

      // The filter always goes last, so [a, b] becomes [a, b, F].
      InputFilter[] result = new InputFilter[filters.length + 1];
      System.arraycopy(filters, 0, result, 0, length);
      result[length] = this.inputFilter;
      return result;
   }

   @Override
   public final void refreshTransformation(boolean needed) {
      // Only true reapplies the transformation; false does nothing.
      if (needed) {
         this.updateTransformationMethod();
      }

   }

   public final void updateTransformationMethod() {
      TransformationMethod current = this.textView.getTransformationMethod();
      TransformationMethod updated = current;
      if (this.enabled) {
         // Password transformations are left unwrapped, and a method that is already wrapped is
         // not wrapped again.
         if (!(current instanceof WrappingTransformationMethod)) {
            if (!(current instanceof PasswordTransformationMethod)) {
               updated = new WrappingTransformationMethod(current);
            }
         }
      } else {
         // Disabling restores the method held inside the wrapper; any other method is kept as it
         // is.
         if (current instanceof WrappingTransformationMethod) {
            updated = ((WrappingTransformationMethod) current).wrapped;
         }
      }

      this.textView.setTransformationMethod(updated);
   }
}

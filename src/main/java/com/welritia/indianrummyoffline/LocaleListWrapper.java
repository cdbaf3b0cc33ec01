/*
 * Wraps a locale list so it can be compared, hashed and printed through its delegate. forTags
 * builds a wrapper from comma-separated tags, parsing each piece with LocaleTagParser.
 */
package com.welritia.indianrummyoffline;

import java.util.Locale;

public final class LocaleListWrapper {
   public static final LocaleListWrapper EMPTY;
   public final Supplier2 delegate;
   
   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }
   
   @Override
   public final String toString() {
      return this.delegate.toString();
   }
   
   @Override
   public final boolean equals(final Object o) {
      return o instanceof LocaleListWrapper && this.delegate.equals(((LocaleListWrapper) o).delegate);
   }
   
   public final boolean isEmpty() {
      // The cast holds because the only constructor takes a LocaleListImpl.
      return ((LocaleListImpl) this.delegate).localeList.isEmpty();
   }
   
   public static LocaleListWrapper forTags(final String tags) {
      if (tags != null && !tags.isEmpty()) {
         // A limit of -1 keeps trailing empty pieces, so "en,fr," yields three pieces and the last
         // one, "", is still parsed.
         final String[] split = tags.split(",", -1);
         final int length;
         final Locale[] array = new Locale[length = split.length];
         for (int i = 0; i < length; ++i) {
            array[i] = LocaleTagParser.parse(split[i]);
         }
         return new LocaleListWrapper(new LocaleListImpl(LocaleLists.create(array)));
      }
      // Null or empty input returns the shared EMPTY instance, which is built from
      // an empty locale array when the class loads.
      return LocaleListWrapper.EMPTY;
   }
   
   public LocaleListWrapper(final LocaleListImpl delegate) {
      this.delegate = delegate;
   }
   
   static {
      EMPTY = new LocaleListWrapper(new LocaleListImpl(LocaleLists.create(new Locale[0])));
   }
}

/*
 * Base type for byte sequences that gives size, byte access, iteration and UTF-8 decoding, and
 * caches a content hash. copyFrom checks a slice with checkOffsetRange and then wraps a copy of it
 * in a ByteArrayRope. computeHash and toStringUtf8 cast the instance to ByteArrayRope and read its
 * backing array from its offset. The hash field is the only shared state, and it is written on the
 * first hashCode call.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;

public abstract class ByteString implements Iterable, Serializable {
   public static final ByteArrayRope EMPTY = new ByteArrayRope(Charsets2.EMPTY_BYTE_ARRAY);
   /**
    * Set once when the class loads, from Platform.supportsUnsafe; copyFrom reads its type field to
    * choose a copying branch.
    */
   public static final IntValue UNSAFE_SUPPORT;
   public int hash = 0;

   static {
      IntValue support;
      if (Platform.supportsUnsafe()) {
         support = new IntValue(1, 0);
      } else {
         support = new IntValue(0, 0);
      }

      UNSAFE_SUPPORT = support;
   }

   /**
    * Returns end - start once the range is valid. OR-ing start, end, size and length - end gives a
    * negative value if any one of them is negative, so a single test catches every failure; for
    * example, start 2, end 5 and length 4 give length - end = -1 and the third message.
    */
   public static int checkOffsetRange(int start, int end, int length) {
      int size = end - start;
      if ((start | end | size | length - end) < 0) {
         if (start < 0) {
            StringBuilder message = new StringBuilder();
            message.append("Beginning index: ");
            message.append(start);
            message.append(" < 0");
            throw new IndexOutOfBoundsException(message.toString());
         } else if (end < start) {
            StringBuilder message = new StringBuilder();
            message.append("Beginning index larger than ending index: ");
            message.append(start);
            message.append(", ");
            message.append(end);
            throw new IndexOutOfBoundsException(message.toString());
         } else {
            StringBuilder message = new StringBuilder();
            message.append("End index: ");
            message.append(end);
            message.append(" >= ");
            message.append(length);
            throw new IndexOutOfBoundsException(message.toString());
         }
      } else {
         return size;
      }
   }

   public static ByteArrayRope copyFrom(int offset, byte[] bytes, int size) {
      int end = offset + size;
      checkOffsetRange(offset, end, bytes.length);
      byte[] copy;
      int type = UNSAFE_SUPPORT.type;
      // Both branches build a new array of size bytes starting at offset, so the returned rope
      // does not share the caller's array.
      if (type != 0) {
         copy = new byte[size];
         System.arraycopy(bytes, offset, copy, 0, size);
      } else {
         copy = Arrays.copyOfRange(bytes, offset, end);
      }

      return new ByteArrayRope(copy);
   }

   public abstract byte byteAt(int index);

   public abstract byte byteAtUnchecked(int index);

   public final String describe() {
      String identity = Integer.toHexString(System.identityHashCode(this));
      int size = this.size();
      return String.format("<ByteString@%s size=%d>", identity, Integer.valueOf(size));
   }

   // Lazily computes and caches the hash; 0 means not yet computed
   public final int computeHash() {
      int result = this.hash;
      if (result == 0) {
         int size = this.size();
         ByteArrayRope rope = (ByteArrayRope)this;
         int start = rope.getOffset() + 0;
         // Starts from the size, then folds in each byte as result*31+b; the bytes {1,2} give 2,
         // then 63, then 1955.
         result = size;

         for(int i = start; i < start + size; ++i) {
            result = result * 31 + rope.bytes[i];
         }

         // A real hash of 0 is turned into 1, so it is not taken for the unset marker and
         // recomputed on every call.
         if (result == 0) {
            result = 1;
         }

         this.hash = result;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.computeHash();
   }

   @Override
   public final Iterator iterator() {
      return new ByteIterator2(this);
   }

   public abstract int size();

   /**
    * Shows the identity and size, never the bytes.
    */
   @Override
   public final String toString() {
      return this.describe();
   }

   public final String toStringUtf8() {
      Charset charset = Charsets2.UTF_8;
      String result;
      // An empty sequence returns early, before any cast to ByteArrayRope.
      if (this.size() == 0) {
         result = "";
      } else {
         // Decodes only the rope's window of its backing array, from offset to offset+size.
         ByteArrayRope rope = (ByteArrayRope)this;
         int offset = rope.getOffset();
         int size = rope.size();
         byte[] bytes = rope.bytes;
         result = new String(bytes, offset, size, charset);
      }

      return result;
   }
}

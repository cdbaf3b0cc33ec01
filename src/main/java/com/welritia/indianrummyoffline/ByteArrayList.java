/*
 * Presents a ByteArrayStore as a random-access List of byte arrays: reads, inserts, replacements
 * and removals all go to the store, and each mutating call bumps modCount so AbstractList
 * iterators can detect changes made during iteration.
 */
package com.welritia.indianrummyoffline;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ByteArrayList extends AbstractList implements RandomAccess {
   private final ByteArrayStore list;

   @Override
   public void add(int index, Object element) {
      // The Object overloads cast and forward to the byte[] overloads, so a non-byte[] element
      // throws ClassCastException.
      this.add(index, (byte[])element);
   }

   @Override
   public Object set(int index, Object element) {
      return this.set(index, (byte[])element);
   }

   public void add(int index, byte[] arr) {
      ByteArrayStore.insertAt(this.list, index, arr);
      this.modCount++;
   }

   @Override
   public byte[] get(int index) {
      return this.list.getByteArray(index);
   }

   @Override
   public byte[] remove(int index) {
      // The store hands back the removed entry as a String, which asByteArray turns back into
      // bytes.
      String removed = this.list.remove(index);
      this.modCount++;
      return ByteArrayStore.asByteArray(removed);
   }

   public byte[] set(int index, byte[] arr) {
      Object previous = ByteArrayStore.replaceAt(this.list, index, arr);
      this.modCount++;
      return ByteArrayStore.asByteArray(previous);
   }

   @Override
   public int size() {
      return this.list.size();
   }

   public ByteArrayList(ByteArrayStore list) {
      this.list = list;
   }
}

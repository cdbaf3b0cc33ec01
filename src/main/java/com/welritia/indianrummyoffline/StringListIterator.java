/*
 * Read-only String iterator over the backing list of a ReadOnlyStringList or
 * UnmodifiableStringList. Moves and index queries go to a list iterator over that backing list.
 * Every call that would change the list throws UnsupportedOperationException. The kind field only
 * records which constructor was used; both kinds behave the same in every method.
 */
package com.welritia.indianrummyoffline;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
   public final int kind;
   public final ListIterator iterator;

   public StringListIterator(ReadOnlyStringList list, int index) {
      this.kind = 0;
      // Iteration starts at the given index, so the first next() returns that element; under the
      // List contract the index may run from 0 to size, and other values throw
      // IndexOutOfBoundsException.
      this.iterator = list.backingList.listIterator(index);
   }

   public StringListIterator(UnmodifiableStringList list, int index) {
      this.kind = 1;
      this.iterator = list.backingList.listIterator(index);
   }

   @Override
   public void add(Object element) {
      // The cast runs before the throw, so a non-String argument throws ClassCastException instead
      // of UnsupportedOperationException; set behaves the same way.
      String value = (String) element;
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public boolean hasNext() {
      switch (this.kind) {
         case 0:
            return this.iterator.hasNext();
         default:
            return this.iterator.hasNext();
      }
   }

   @Override
   public boolean hasPrevious() {
      switch (this.kind) {
         case 0:
            return this.iterator.hasPrevious();
         default:
            return this.iterator.hasPrevious();
      }
   }

   @Override
   public String next() {
      switch (this.kind) {
         case 0:
            String value;
            switch (this.kind) {
               case 0:
                  // Each element is cast to String, so a backing list holding another type throws
                  // ClassCastException here, after the underlying iterator has already advanced.
                  value = (String) this.iterator.next();
                  return value;
               default:
                  value = (String) this.iterator.next();
                  return value;
            }
         default:
            switch (this.kind) {
               case 0:
                  value = (String) this.iterator.next();
                  return value;
               default:
                  value = (String) this.iterator.next();
                  return value;
            }
      }
   }

   @Override
   public int nextIndex() {
      switch (this.kind) {
         case 0:
            return this.iterator.nextIndex();
         default:
            return this.iterator.nextIndex();
      }
   }

   @Override
   public String previous() {
      switch (this.kind) {
         case 0:
            String value;
            switch (this.kind) {
               case 0:
                  // Works like next but moves backwards; at the start of the list the underlying
                  // iterator throws NoSuchElementException.
                  value = (String) this.iterator.previous();
                  return value;
               default:
                  value = (String) this.iterator.previous();
                  return value;
            }
         default:
            switch (this.kind) {
               case 0:
                  value = (String) this.iterator.previous();
                  return value;
               default:
                  value = (String) this.iterator.previous();
                  return value;
            }
      }
   }

   @Override
   public int previousIndex() {
      switch (this.kind) {
         case 0:
            return this.iterator.previousIndex();
         default:
            return this.iterator.previousIndex();
      }
   }

   @Override
   public void remove() {
      switch (this.kind) {
         case 0:
            // Removal is refused for both kinds, so the backing list cannot be changed through
            // this iterator.
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public void set(Object element) {
      String value = (String) element;
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}

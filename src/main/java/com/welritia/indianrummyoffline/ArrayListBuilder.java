/*
 * Growable object array that appends varargs in bulk, starting at capacity 4. It copies its array
 * before writing when sharedArray is set, so an array handed out elsewhere is never changed in
 * place.
 */
package com.welritia.indianrummyoffline;

import java.util.Arrays;

public abstract class ArrayListBuilder extends ArrayCapacity {
  public boolean sharedArray;
  
  public Object[] elements;
  
  public int size;
  
  public final void addAll(Object... elements) {
    int i = elements.length;
    AbstractViewBase.checkElementsNotNull(elements, i);
    // Must run before arraycopy: with size 3, capacity 4 and 2 new elements, 5 exceeds 4 and the
    // array grows first.
    ensureCapacity(this.size + i);
    System.arraycopy(elements, 0, this.elements, this.size, i);
    this.size += i;
  }
  
  public ArrayListBuilder() {
    int i = 4;
    AbstractViewBase.checkNonnegative(i, "initialCapacity");
    Object[] arrayOfObject = new Object[i];
    this.elements = arrayOfObject;
    this.size = 0;
  }
  
  public final void ensureCapacity(int paramInt) {
    Object[] arrayOfObject1 = this.elements;
    int i = arrayOfObject1.length;
    if (i < paramInt) {
      paramInt = ArrayCapacity.newCapacity(i, paramInt);
      arrayOfObject1 = Arrays.copyOf(arrayOfObject1, paramInt);
      this.elements = arrayOfObject1;
      // A freshly copied array belongs only to this builder, so the shared flag is cleared.
      this.sharedArray = false;
    } else {
      // Capacity suffices, but a shared array is still cloned before the caller writes into it.
      boolean bool = this.sharedArray;
      if (bool) {
        arrayOfObject1 = (Object[])arrayOfObject1.clone();
        this.elements = arrayOfObject1;
        this.sharedArray = false;
      } 
    } 
  }
}

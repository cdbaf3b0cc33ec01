/*
 * Iterates a serial descriptor's elements in order from index 0. With kind 0 it yields each
 * element's descriptor, and with any other kind it yields each element's name. The field i counts
 * the elements still to return. The iterator is read-only.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;

public final class DescriptorIndexIterator implements Iterator, MarkerInterfaceTwo {
    public int i;
    public final SerialDescriptor descriptor;
    public final int kind;

    /**
     * Both kinds start the countdown at the element count. An empty descriptor starts at 0, so
     * hasNext is false straight away.
     */
    public DescriptorIndexIterator(SerialDescriptor serialDescriptor, int i) {
        this.kind = i;
        switch (i) {
            case 0:
                this.descriptor = serialDescriptor;
                this.i = serialDescriptor.getElementsCount();
                return;
            default:
                this.descriptor = serialDescriptor;
                this.i = serialDescriptor.getElementsCount();
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        int i = this.kind;
        switch (i) {
            case 0:
                if (this.i <= 0) {
                    return false;
                }
                return true;
            default:
                if (this.i <= 0) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        SerialDescriptor serialDescriptor = this.descriptor;
        switch (i) {
            case 0:
                // The index is the element count minus the remaining count. With 3 elements the
                // remaining count goes 3, 2, 1, which gives indexes 0, 1 and 2.
                int i2 = this.i;
                this.i = i2 - 1;
                return serialDescriptor.getElementDescriptor(serialDescriptor.getElementsCount() - i2);
            // Every kind other than 0 returns element names, using the same countdown as kind 0.
            default:
                int i3 = this.i;
                this.i = i3 - 1;
                return serialDescriptor.getElementName(serialDescriptor.getElementsCount() - i3);
        }
    }

    /**
     * Removal is rejected for both kinds because the descriptor's elements are read-only.
     */
    @Override
    public final void remove() {
        int i = this.kind;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

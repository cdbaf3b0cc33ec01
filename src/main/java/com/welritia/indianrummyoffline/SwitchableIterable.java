/*
 * Iterable over a StructureDescriptor whose iterator variant is fixed by kind: kind 0 yields a
 * DescriptorIndexIterator with mode 0, and any other kind yields one with mode 1.
 */
package com.welritia.indianrummyoffline;

import java.util.Iterator;

public final class SwitchableIterable implements Iterable, DelegateMarker {
    public final int kind;
    public final StructureDescriptor descriptor;

    public SwitchableIterable(final StructureDescriptor descriptor, final int kind) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public final Iterator iterator() {
        final int i = this.kind;
        final StructureDescriptor structureDescriptor = this.descriptor;
        switch (i) {
            case 0:
                // Each call builds a fresh iterator, so the iterable can be traversed repeatedly.
                return new DescriptorIndexIterator(structureDescriptor, 0);
            default:
                return new DescriptorIndexIterator(structureDescriptor, 1);
        }
    }
}

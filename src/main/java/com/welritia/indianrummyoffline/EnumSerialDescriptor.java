/*
 * Describes an enum for serialization by its serial name and element count. The element
 * descriptors are built lazily by an ArgTypesFactory on first use and then read by index. Equality
 * needs the other descriptor to report the same kind, the same serial name and the same element
 * names. The hash combines the name hash with the element-name hashes.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class EnumSerialDescriptor extends GeneratedSerialDescriptorBase {
    /**
     * Always SerialKindType.INSTANCE; equals() compares the other descriptor's kind to this same
     * object by reference.
     */
    public final SerialKindType kind;
    public final LazyElements elementDescriptors;

    public EnumSerialDescriptor(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
        kind = SerialKindType.INSTANCE;
        Intrinsics.checkNotNullParameter(serialName, "name");
        // Lazy, so the descriptor array is not created until getElementDescriptor first reads it.
        elementDescriptors = ErrorLogger.createLazy(new ArgTypesFactory(elementsCount, serialName, this));
    }

    @Override
    public final SerialKind getKind() {
        return kind;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        LazyElements descriptors = elementDescriptors;
        // An index outside 0 to elementsCount-1 throws ArrayIndexOutOfBoundsException.
        SerialDescriptor descriptor = ((SerialDescriptor[]) descriptors.getValue())[index];
        return descriptor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof SerialDescriptor)) {
            return false;
        } else if (((SerialDescriptor)other).getKind() != SerialKindType.INSTANCE) {
            return false;
        } else {
            String name = serialName;
            String otherName = ((SerialDescriptor)other).getSerialName();
            if (!Intrinsics.areEqual(name, otherName)) {
                return false;
            } else {
                return Intrinsics.areEqual(TextBindingAdapter.getElementNames(this), TextBindingAdapter.getElementNames((SerialDescriptor)other));
            }
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = serialName.hashCode();
        DescriptorIndexIterator iterator = new DescriptorIndexIterator(this, 1);
        int elementsHash = 1;

        while(iterator.hasNext()) {
            String element = (String)iterator.next();
            // Standard 31-based fold, where a null name adds 0; for names "A" and "B", it becomes
            // (31 + hash("A")) * 31 + hash("B").
            elementsHash = elementsHash * 31 + (element != null ? element.hashCode() : 0);
        }

        // For serial name "S", the result is hash("S") * 31 + elementsHash, so the same name with
        // different elements usually hashes differently.
        return nameHash * 31 + elementsHash;
    }

    @Override
    public final String toString() {
        // The prefix builder starts as the serial name followed by '('. The iterable's items are
        // joined with ", " and closed with ")".
        return CollectionUtils.joinToString(new SwitchableIterable(this, 1), ", ", MathUtil.appendWithChar(new StringBuilder(), serialName, '('), ")", null, 56);
    }
}

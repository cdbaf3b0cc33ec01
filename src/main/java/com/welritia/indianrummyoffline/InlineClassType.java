/*
 * Serial descriptor for an inline class, whose isInline always reports true. Equality is
 * structural: same serial name, same type parameter descriptors, and matching element serial names
 * and kinds position by position.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class InlineClassType extends GeneratedSerialDescriptorBase {
    public final boolean inline;

    public InlineClassType(String name, ClassDescriptor generatedSerializer) {
        super(name, generatedSerializer, 1);
        this.inline = true;
    }

    @Override
    public final boolean isInline() {
        return this.inline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another InlineClassType can be equal, though the name and element checks go through
        // the SerialDescriptor interface.
        if (!(other instanceof InlineClassType)) {
            return false;
        }
        SerialDescriptor other1 = (SerialDescriptor) other;
        if (!Intrinsics.areEqual(this.serialName, other1.getSerialName())) {
            return false;
        }
        InlineClassType otherInline = (InlineClassType) other;
        // The type parameter arrays must match in length and pairwise by equals.
        if (!(otherInline.inline && Arrays.equals((SerialDescriptor[]) this.typeParameterDescriptors.getValue(),
                (SerialDescriptor[]) otherInline.typeParameterDescriptors.getValue()))) {
            return false;
        }
        int count = other1.getElementsCount();
        if (this.elementsCount != count) {
            return false;
        }
        // Elements are compared by serial name and kind only, not by full descriptor equality.
        for (int i = 0; i < this.elementsCount; ++i) {
            if (!Intrinsics.areEqual(this.getElementDescriptor(i).getSerialName(), other1.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(this.getElementDescriptor(i).getKind(), other1.getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }
}

/*
 * On each invoke, builds a new array of count element descriptors, each named prefix + '.' + the
 * matching entry of descriptor.elementNames, all with the same kind, no children and the shared
 * element builder.
 */
package com.welritia.indianrummyoffline;

public final class ArgTypesFactory extends AbstractLambda implements Supplier3 {
    public final int count;
    public final String prefix;
    public final EnumSerialDescriptor descriptor;

    public ArgTypesFactory(int i, String prefix, EnumSerialDescriptor enumSerialDescriptor) {
        super(0);
        this.count = i;
        this.prefix = prefix;
        this.descriptor = enumSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        int i = this.count;
        ElementDescriptor[] elementDescriptors = new ElementDescriptor[i];
        // count must not exceed elementNames.length or indexing throws; prefix "Suit" with name
        // "HEARTS" gives "Suit.HEARTS", and count 0 yields an empty array.
        for (int index = 0; index < i; index++) {
            elementDescriptors[index] = ArrayCopies.buildDescriptor(this.prefix + '.' + this.descriptor.elementNames[index], StateToken.FOURTH, new ElementDescriptor[0], SerialBuilderLambda.ELEMENT_BUILDER);
        }
        return elementDescriptors;
    }
}

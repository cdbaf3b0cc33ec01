/*
 * Builds one serial descriptor in the constructor, choosing it by kind, and returns that same
 * descriptor from getDescriptor. The key and value serializers go both to the superclass and to
 * the element factory that fills in the descriptor.
 */
package com.welritia.indianrummyoffline;

/**
 * Serializer for a key/value pair: a map entry when kind is not 1, a pair when kind is 1.
 */
public final class EntrySerializer extends Serializer {
    public final int kind;
    public final SerialDescriptorImpl descriptor;

    public EntrySerializer(final KSerializer keySerializer, final KSerializer valueSerializer, final int kind) {
        super(keySerializer, valueSerializer);
        this.kind = kind;
        // Any kind other than 1, including 0 or negative values, builds the map-entry descriptor.
        // Only 1 builds the pair class descriptor, and the factory's last argument follows the
        // same branch.
        if(kind!=1) {
            this.descriptor = ArrayCopies.buildSerialDescriptor("kotlin.collections.Map.Entry", StateToken.THIRD, new SerialDescriptor[0], new EntryDescriptorFactory(keySerializer, valueSerializer, 0));
        } else{
            this.descriptor = ArrayCopies.buildClassSerialDescriptor("kotlin.Pair", new SerialDescriptor[0], new EntryDescriptorFactory(keySerializer, valueSerializer, 1));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }


}

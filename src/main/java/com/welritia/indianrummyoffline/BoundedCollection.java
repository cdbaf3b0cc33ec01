package com.welritia.indianrummyoffline;

/**
 * Passes 4 to Emitter for every type; only the factory variant depends on type.
 */
public final class BoundedCollection extends Emitter {
    public BoundedCollection(int type) {
        // Type 1 selects factory variant 16, any other type variant 15.
        super(new MultiLoaderFactory(type == 1 ? 16 : 15), 4);
    }
}

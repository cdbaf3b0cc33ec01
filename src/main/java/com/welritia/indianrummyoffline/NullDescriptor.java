/*
 * Singleton describing itself as "null"; loading the class also asks LazyFactory for a
 * publication-mode lazy from NullValueInitializer.
 */
package com.welritia.indianrummyoffline;

public final class NullDescriptor extends DescribedObject {

    public static final NullDescriptor INSTANCE = new NullDescriptor();

    static {
        LazyFactory.create(LazyMode.PUBLICATION, NullValueInitializer.INSTANCE);
    }

    @Override
    public final String describe() {
        return "null";
    }
}

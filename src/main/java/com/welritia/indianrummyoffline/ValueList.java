/*
 * Pairs a name with a list of items and keeps the list reference exactly as it was passed.
 */
package com.welritia.indianrummyoffline;

import java.util.Collections;
import java.util.List;

public final class ValueList {
    public static final int SPOTLIGHT;
    public final String name;
    public final List items;

    static {
        try {
            SPOTLIGHT = 0;
            Collections.unmodifiableList((List) new BackendFactoryRegistry(22).entries);
        } catch (Throwable thrown) {
            // A Throwable thrown while the static initializer runs, including while the registry
            // is built, is passed through rethrow, so checked types need no declaration here.
            throw rethrow(thrown);
        }
    }

    public ValueList(String key, List list) {
        this.name = key;
        this.items = list;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

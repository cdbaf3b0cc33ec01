/*
 * Implements ld by passing the key and both flags unchanged to md.b and letting md.c propagate.
 */
package com.welritia.indianrummyoffline;

import com.applovin.impl.ld;
import com.applovin.impl.md;

import java.util.List;

public final class ListLoaderAdapter implements ld {

    // Delegates the lookup to md.b
    @Override
    public final List a(String key, boolean firstFlag, boolean secondFlag) throws md.c {
        return md.b(key, firstFlag, secondFlag);
    }
}

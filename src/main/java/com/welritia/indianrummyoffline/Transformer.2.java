package com.welritia.indianrummyoffline;

public interface Transformer {
    /**
     * Input and output are untyped, so callers cast the result.
     */
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}

package com.welritia.indianrummyoffline;

/**
 * Indicates this operator is fuseable.
 */
public interface Fusible extends Disposable2, Disposable {

    /**
     * Each implementation defines the returned int; this interface sets no range for it.
     */
    int requestFusion(int mode);

}

package com.welritia.indianrummyoffline;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Indicates this operator is fuseable.
 */
public interface Fusible extends Disposable2, Disposable {

    /**
     * Each implementation defines the returned int; this interface sets no range for it.
     */
    int requestFusion(int mode);

}

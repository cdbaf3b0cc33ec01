package com.welritia.kgen.interfaces;

/** Result of a KGen step (a request, an animation): it worked or it did not. */
public interface KGenResponseListener {
    void onSucceed();

    void onFailed();
}

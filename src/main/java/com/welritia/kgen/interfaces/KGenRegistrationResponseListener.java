package com.welritia.kgen.interfaces;

/** End of the mobile-number registration: the K-Store redirect URL, or the error text. */
public interface KGenRegistrationResponseListener {
    void onSuccess(String redirectionUrl);

    void onFailure(String error);
}

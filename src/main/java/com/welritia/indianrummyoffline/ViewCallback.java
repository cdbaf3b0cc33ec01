package com.welritia.indianrummyoffline;

/** A view-side callback (the delete-account request's listener is one). */
public interface ViewCallback {
}

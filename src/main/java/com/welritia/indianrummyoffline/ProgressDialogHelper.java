package com.welritia.indianrummyoffline;

/** The progress dialog. */
public final class ProgressDialogHelper {
    // Members are added above this line, each where its callers need it.
}

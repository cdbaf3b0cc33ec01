package com.androidnetworking.error;

/**
 * Stands in for the error class of Fast Android Networking (com.androidnetworking), which no served
 * package provides. It is what a request of the app's networking classes (ApiCall) hands to its
 * callback when it fails; its two fields keep the names that the app's code reads.
 */
public class ANError extends Exception {

    /** What went wrong: "connectionError", "responseFromServerError" or "parseError". */
    public final String errorDetail;

    /** The server's reply body; empty when no reply came. */
    public final String errorBody;

    public ANError(String errorDetail, String errorBody, Throwable cause) {
        super(errorDetail, cause);
        this.errorDetail = errorDetail;
        this.errorBody = errorBody;
    }
}

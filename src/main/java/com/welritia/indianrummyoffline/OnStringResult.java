package com.welritia.indianrummyoffline;

/** Receives the text of a server reply. */
public interface OnStringResult {
    void onResult(String result);
}

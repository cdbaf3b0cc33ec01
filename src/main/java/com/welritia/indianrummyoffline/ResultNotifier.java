package com.welritia.indianrummyoffline;

/** Told the outcome of a request: whether it succeeded, and two texts (e.g. a key and a message). */
public interface ResultNotifier {
    void onResult(boolean success, String first, String second);

    static void notifyResult(ResultNotifier notifier, boolean success, String first, String second) {
        notifier.onResult(success, first, second);
    }
}

package com.welritia.kgen.interfaces;

/** Takes the one text a registration step answers with (null when it failed without one). */
public interface KGenSingleMessageListener {
    void message(String msg);
}

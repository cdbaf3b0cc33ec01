/*
 * Abstract base for Registry implementations that keeps an ErrorHandler fixed at construction, two
 * reassignable public fields and a shared concurrent map.
 */
package com.welritia.indianrummyoffline;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseRegistry implements Registry {
    public final ErrorHandler config;
    public AdCallbacks controller;
    public SentinelValue listener;

    /**
     * ConcurrentHashMap rejects null keys and values, so nothing stored here may be null.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public BaseRegistry(ErrorHandler clientConfiguration) {
        this.config = clientConfiguration;
    }
}

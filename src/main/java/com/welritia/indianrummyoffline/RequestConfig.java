/*
 * Holds one request's settings: three constructor strings, mutable priority, parameters, retry
 * count and target, and final maps for headers and attributes.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;
import java.util.HashMap;

public final class RequestConfig {
    
    public RequestConfig(String baseUrl, String path, String method) {
        this.name = baseUrl;
        this.payload = path;
        this.tag = method;
    }
    
    public final String name;
    public final Serializable payload;
    public final Object tag;
    /**
     * Priority starts at MEDIUM and retryCount at 0 until a caller changes them.
     */
    public Object priority = Priority.MEDIUM;
    public final Object headers = new HashMap<>();
    public Object parameters = new HashMap<>();
    public final Object attributes = new HashMap<>();
    public int retryCount = 0;
    public Object target;
}

/*
 * Holds a resource's id, name, path, count and values, fixed at construction; file, callback and
 * onReady stay null until assigned.
 */
package com.welritia.indianrummyoffline;

import java.io.File;

public final class Resource {
    public final String id;
    public final String name;
    public final String path;
    public final int count;
    /**
     * The array is stored as passed, not copied, so later changes to the caller's array show here.
     */
    public final float[] values;
    public File file;
    public ResourceListener callback;

    public Runnable onReady;

    public Resource(String id, String name, String path, int count, float[] values) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.count = count;
        this.values = values;
    }

}

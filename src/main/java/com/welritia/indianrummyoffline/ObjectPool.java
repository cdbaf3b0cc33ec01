package com.welritia.indianrummyoffline;

/** A loaded resource (a bitmap, a drawable...) that can be handed out, measured and released. */
public interface ObjectPool {
    Class getType();

    Object get();

    int getSize();

    void clear();
}

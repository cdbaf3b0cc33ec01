/*
 * Single-method contract for objects that release what they hold through destroy().
 */
package com.welritia.indianrummyoffline;

public interface Destroyable {
    void destroy();
}

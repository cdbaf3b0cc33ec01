/*
 * Runtime-retained annotation type whose Companion constant exposes the shared ConfigCompanion
 * instance.
 */
package com.welritia.indianrummyoffline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigAnnotation {
    ConfigCompanion Companion = ConfigCompanion.$$INSTANCE;
}

/*
 * Carries an array of names and is kept at run time, so reflection can read it from annotated
 * elements.
 */
package com.welritia.indianrummyoffline;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringArrayAnnotation {
    String[] names();
}

/*
 * Declares what a serial descriptor reports: its name, kind, nullability and inline flag, its
 * annotations, and its elements looked up by index or by name.
 */
package com.welritia.indianrummyoffline;

import kotlinx.serialization.descriptors.SerialKind;

import java.util.List;

public interface SerialDescriptor {
    List getAnnotations();

    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    int getElementIndex(String name);

    String getElementName(int index);

    int getElementsCount();

    SerialKind getKind();

    String getSerialName();

    boolean isElementOptional(int index);

    boolean isInline();

    boolean isNullable();
}

/*
 * Lists four field shapes, each marked with whether it holds a list; only VECTOR and PACKED_VECTOR
 * report true.
 */
package com.welritia.indianrummyoffline;

/**
 * Possible field types.
 *
 */
public enum FieldType {
    SCALAR(/* isList= */ false),
    VECTOR(/* isList= */ true),
    PACKED_VECTOR(/* isList= */ true),
    MAP(/* isList= */ false);

    private final boolean isList;

    private FieldType(boolean isList) {
        this.isList = isList;
    }

    public boolean isList() {
        return isList;
    }
}

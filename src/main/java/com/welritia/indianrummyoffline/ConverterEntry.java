/*
 * Immutable record pairing a source class and a target class with the ResultTransformer that
 * converts between them.
 */
package com.welritia.indianrummyoffline;

public final class ConverterEntry {

    public final Class fromType;
    public final Class toType;
    public final ResultTransformer converter;

    public ConverterEntry(Class fromType, Class toType, ResultTransformer converter) {
        this.fromType = fromType;
        this.toType = toType;
        this.converter = converter;
    }
}

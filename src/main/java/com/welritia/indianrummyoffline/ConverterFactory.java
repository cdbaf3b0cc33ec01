package com.welritia.indianrummyoffline;

/**
 * Factory for creating [Converter] instances for one class of data.
 */
public interface ConverterFactory {

    /**
     * Returns the [Class] of data that this factory handles.
     */
    public abstract Class getTargetClass();

    /**
     * Creates a [Converter] for the given data.
     */
    public abstract Converter createConverter(Object state);
}

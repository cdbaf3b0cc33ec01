/*
 * Holds an error's category enum, description text and format arguments for subclasses, which must
 * supply getDomain. Each value is kept exactly as passed, and the varargs array is stored by
 * reference.
 */
package com.welritia.indianrummyoffline;

public abstract class BaseErrorInfo implements Marker3 {

    protected String _description;
    protected Object[] _errorArguments;
    private Enum _errorCategory;

    public BaseErrorInfo(Enum errorEnum, String description, Object... errorArguments) {
        _errorCategory = errorEnum;
        _description = description;
        _errorArguments = errorArguments;
    }

    public abstract String getDomain();

    /**
     * Returns -1 unless a subclass overrides it.
     */
    public int getCode() {
        return -1;
    }

    public Enum<?> getErrorCategory() {
        return _errorCategory;
    }

    public String getDescription() {
        return _description;
    }

    public Object[] getErrorArguments() {
        return _errorArguments;
    }
}

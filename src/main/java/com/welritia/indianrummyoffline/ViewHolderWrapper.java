/*
 * Holds one ViewRef in a final field that is set once by the constructor.
 */
package com.welritia.indianrummyoffline;

public final class ViewHolderWrapper {
    public final ViewRef wrapped;

    public ViewHolderWrapper(ViewRef delegate) {
        this.wrapped = delegate;
    }
}

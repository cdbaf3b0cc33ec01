/*
 * An IOException subtype that carries only a message.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;

public final class PathIoException extends IOException {
    public PathIoException(String message) {
        super(message);
    }
}

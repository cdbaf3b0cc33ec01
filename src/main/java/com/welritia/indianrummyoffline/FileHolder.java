/*
 * Immutable holder for a File; this constructor always leaves label null.
 */
package com.welritia.indianrummyoffline;

import java.io.File;

public final class FileHolder {
    public final File file;
    public final String label;

    public FileHolder(File file) {
        this.file = file;
        this.label = null;
    }

}

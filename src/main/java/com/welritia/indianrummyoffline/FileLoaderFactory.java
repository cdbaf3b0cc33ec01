/*
 * Implements b62 only in mode 0. There, OooO0O0 returns true for any File, and OooO00o wraps the
 * file in an a62 built from an fe2 and a gl. A non-File input throws ClassCastException at the
 * cast. Other modes reject everything and return null, and the size and options arguments are
 * ignored.
 */
package com.welritia.indianrummyoffline;

import java.io.File;

public final class FileLoaderFactory implements b62 {
    public final int mode;

    public FileLoaderFactory(int i) {
        this.mode = i;
    }

    @Override
    public final boolean OooO0O0(Object obj) {
        switch (this.mode) {
            case 0:
                File model = (File) obj;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final a62 OooO00o(Object obj, int i, int i2, gh2 optionsMap) {
        switch (this.mode) {
            case 0:
                File file = (File) obj;
                return new a62(new fe2(file), new gl(file, 0));
            default:
                return null;
        }
    }
}

/*
 * Describes a font by name, file name and asset path; typeface starts null and is the one mutable
 * field, left to be assigned later.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Typeface;

public final class FontSpec {

    public Typeface typeface;

    public final String name;
    public final String fileName;
    public final String assetPath;

    public FontSpec(String name, String fileName, String assetPath) {
        this.name = name;
        this.fileName = fileName;
        this.assetPath = assetPath;
    }
}

/*
 * Immutable set of JSON encoding and decoding options. All values are fixed in the constructor and
 * read through public final fields, and toString renders them as JsonConfiguration text.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class JsonSettings {
    public final boolean allowSpecialFloatingPointValues;
    public final boolean allowStructuredMapKeys;
    public final String classDiscriminator;
    public final boolean coerceInputValues;
    public final boolean encodeDefaults;
    public final boolean explicitNulls;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean useAlternativeNames;
    public final boolean prettyPrint;
    public final String prettyPrintIndent;
    public final boolean useArrayPolymorphism;

    /**
     * The parameter order differs from the field declaration order. z to z6 map to encodeDefaults
     * through explicitNulls, str maps to prettyPrintIndent, z7 and z8 map to coerceInputValues and
     * useArrayPolymorphism, str2 maps to classDiscriminator, and z9 and z10 map to
     * allowSpecialFloatingPointValues and useAlternativeNames.
     */
    public JsonSettings(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, String str, boolean z7, boolean z8, String str2, boolean z9, boolean z10) {
        // Both strings must be non-null. A null argument throws here, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(str, "prettyPrintIndent");
        Intrinsics.checkNotNullParameter(str2, "classDiscriminator");
        this.encodeDefaults = z;
        this.ignoreUnknownKeys = z2;
        this.isLenient = z3;
        this.allowStructuredMapKeys = z4;
        this.prettyPrint = z5;
        this.explicitNulls = z6;
        this.prettyPrintIndent = str;
        this.coerceInputValues = z7;
        this.useArrayPolymorphism = z8;
        this.classDiscriminator = str2;
        this.allowSpecialFloatingPointValues = z9;
        this.useAlternativeNames = z10;
    }

    @Override
    public final String toString() {
        // useAlternativeNames is left out of this text.
        StringBuilder sb = new StringBuilder("JsonConfiguration(encodeDefaults=");
        sb.append(this.encodeDefaults);
        sb.append(", ignoreUnknownKeys=");
        sb.append(this.ignoreUnknownKeys);
        sb.append(", isLenient=");
        sb.append(this.isLenient);
        sb.append(", allowStructuredMapKeys=");
        sb.append(this.allowStructuredMapKeys);
        sb.append(", prettyPrint=");
        sb.append(this.prettyPrint);
        sb.append(", explicitNulls=");
        sb.append(this.explicitNulls);
        // String options are wrapped in single quotes while booleans are appended bare. For
        // example, a discriminator of type prints as classDiscriminator='type', but isLenient
        // prints as isLenient=false.
        sb.append(", prettyPrintIndent='");
        sb.append(this.prettyPrintIndent);
        sb.append("', coerceInputValues=");
        sb.append(this.coerceInputValues);
        sb.append(", useArrayPolymorphism=");
        sb.append(this.useArrayPolymorphism);
        sb.append(", classDiscriminator='");
        sb.append(this.classDiscriminator);
        sb.append("', allowSpecialFloatingPointValues=");
        sb.append(this.allowSpecialFloatingPointValues);
        sb.append(')');
        return sb.toString();
    }
}

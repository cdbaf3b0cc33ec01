/*
 * Stateless singleton that reads one JSON map entry as scalar text, returning null instead of
 * failing.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;

public final class JsonContentReader {

    public static final JsonContentReader INSTANCE = new JsonContentReader();

    private JsonContentReader() {}

    public final String getContentStringValue(ReadOnlyMap json,String key) {
        // A null json or key throws here, before the try, so these are the only failures not
        // turned into null.
        Intrinsics.checkNotNullParameter(json,"json");
        Intrinsics.checkNotNullParameter(key,"key");
        String content = null;
        try {
            JsonItem element = (JsonItem) MapUtils.getValue(json, key);
            Intrinsics.checkNotNullParameter(element, "<this>");
            JsonScalar scalar;
            if (element instanceof JsonScalar) {
                scalar = (JsonScalar) element;
            } else {
                scalar = null;
            }
            // A non-scalar value reaches failCast; if that returns, throw null raises
            // NullPointerException, which the catch also turns into a null result.
            if (scalar == null) {
                JsonCasts.failCast("JsonPrimitive", element);
                throw null;
            }
            content = scalar.describe();
        } catch (Exception ignored) {
        }
        return content;
    }


}

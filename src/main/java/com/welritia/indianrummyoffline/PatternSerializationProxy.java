package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Serialized form of a compiled regex. Only the pattern text and flags are written, and
 * readResolve compiles them again into a Regex.
 */
public final class PatternSerializationProxy implements Serializable {
    private static final long serialVersionUID = 0L;
    public final int flags;
    public final String pattern;

    public PatternSerializationProxy(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }

    private final Object readResolve() {
        Pattern compiled = Pattern.compile(this.pattern, this.flags);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(pattern, flags)");
        return new Regex(compiled);
    }
}

package com.welritia.indianrummyoffline;

import java.util.Locale;

/** Text comparisons of view hints against keys. */
public final class TextMatcher {
    /** True when text holds key, ignoring case. */
    public static boolean contains(String text, String key) {
        return text.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT));
    }
}

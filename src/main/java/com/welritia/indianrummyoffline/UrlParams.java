/*
 * Keeps one list that serves two uses: OooO00o appends encoded "key=value" strings to it, and
 * applyTransforms reads the same list as gu3 segments and applies them to a Path. Which use an
 * instance gets depends on what the caller puts in the list.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Path;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class UrlParams implements com.facebook.o0ooOOo {
    public final ArrayList pairs;

    /**
     * Adds the pair as "key=value", with the value URL-encoded as UTF-8.
     */
    @Override
    public void OooO00o(String key, String value) throws UnsupportedEncodingException {
        ag1.OooOOo0(value, "value");
        // For example, key "q" and value "a b&c" give "q=a+b%26c"; the key is not encoded.
        String pair = String.format(Locale.US, "%s=%s",
                Arrays.copyOf(new Object[]{key, URLEncoder.encode(value, "UTF-8")}, 2));
        ag1.OooOOOo(pair, "java.lang.String.format(locale, format, *args)");
        pairs.add(pair);
    }

    public void applyTransforms(Path path) {
        ArrayList pathSegments = pairs;
        int size = pathSegments.size();
        while (true) {
            // Walks the list from last to first, skipping null entries and segments whose OooO00o
            // flag is set; the three values are divided by 100, 100 and 360 before being passed to
            // uz3.OooO00o.
            int i = size - 1;
            if (i >= 0) {
                gu3 segment = (gu3) pathSegments.get(i);
                qz3 helper = uz3.OooO00o;
                if (segment != null && !segment.OooO00o) {
                    uz3.OooO00o(path, segment.OooO0Oo.OooOO0o() / 100.0f, segment.OooO0o0.OooOO0o() / 100.0f,
                            segment.OooO0o.OooOO0o() / 360.0f);
                }
                size = i;
            } else {
                return;
            }
        }
    }

    public UrlParams(int i) {
        // The argument does not change the result: every case starts an empty list.
        switch (i) {
            case 1:
                this.pairs = new ArrayList();
                break;
            default:
                this.pairs = new ArrayList();
                break;
        }
    }

    public UrlParams(ArrayList arrayList) {
        this.pairs = arrayList;
    }
}

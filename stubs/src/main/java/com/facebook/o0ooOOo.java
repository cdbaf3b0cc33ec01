// Stand-in for a Facebook SDK internal key/value sink interface (com.facebook.o0ooOOo) that UrlParams implements.
package com.facebook;

import java.io.UnsupportedEncodingException;

public interface o0ooOOo {
    void OooO00o(String key, String value) throws UnsupportedEncodingException;
}

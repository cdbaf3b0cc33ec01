/*
 * Reads an int index from an image header parser and may throw IOException.
 */
package com.welritia.indianrummyoffline;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ValueReader2 {
    int readIndex(ImageHeaderParser imageHeaderParser) throws IOException;
}

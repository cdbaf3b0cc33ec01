/*
 * Declares reading an image's type and orientation from either a stream or a byte buffer, matching
 * the method shapes of Glide's ImageHeaderParser. The orientation readers also take an ArrayPool
 * to borrow byte arrays from, and every method may throw IOException.
 */
package com.welritia.indianrummyoffline;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderReader {
    ImageHeaderParser.ImageType getTypeFromStream(InputStream is) throws IOException;

    ImageHeaderParser.ImageType getTypeFromBuffer(ByteBuffer data) throws IOException;

    int getOrientationFromStream(InputStream is, ArrayPool byteArrayPool) throws IOException;

    int getOrientationFromBuffer(ByteBuffer data, ArrayPool byteArrayPool) throws IOException;
}

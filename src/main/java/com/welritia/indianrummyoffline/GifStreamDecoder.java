/*
 * Handles GIF input streams by delegating to a buffer-based decoder. OooO00o accepts a stream only
 * when animation is not disabled in the options and the header parsers report GIF. OooO0O0 then
 * buffers the stream, wraps the bytes in a ByteBuffer and passes them to gifDecoder with the
 * requested size and options.
 */
package com.welritia.indianrummyoffline;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class GifStreamDecoder implements h03 {
  public final h03 gifDecoder;
  public final jv1 arrayPool;
  public final List parsers;


  public GifStreamDecoder(ArrayList arrayList, GifBufferDecoder gifDecoder, jv1 arrayPool) {
    this.parsers = arrayList;
    this.gifDecoder = gifDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public final boolean OooO00o(Object source, OptionsMap options) throws IOException {
    InputStream inputStream = (InputStream) source;
    // The option is unboxed directly, so a null value for DISABLE_ANIMATION would throw
    // NullPointerException.
    if (!((Boolean) options.getValue(GifDecodeOptions.DISABLE_ANIMATION)).booleanValue()) {
      List list = this.parsers;
      jv1 pool = this.arrayPool;
      // Only a GIF result accepts the stream. Any other image type falls through to false.
      if (EventLog.getImageType(pool, inputStream, list) == ImageHeaderParser$ImageType.GIF) {
        return true;
      }
    }
    return false;
  }

  // Reads the whole stream into memory and decodes it as a buffer.
  @Override
  public final ObjectPool OooO0O0(Object source, int width, int height, OptionsMap options) throws IOException {
    byte[] data;
    InputStream inputStream = (InputStream) source;
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
    try {
      // Reads in 16384-byte chunks. A 40,000-byte stream needs at least three reads, for example
      // 16384, 16384 and 7232 bytes, before read returns -1.
      data = new byte[16384];
      while (true) {
        int read = inputStream.read(data);
        if (read == -1) {
          break;
        }
        byteArrayOutputStream.write(data, 0, read);
      }
      byteArrayOutputStream.flush();
      data = byteArrayOutputStream.toByteArray();
    } catch (IOException e) {
      // A read error is swallowed and becomes a null result rather than a thrown exception.
      data = null;
    }
    ObjectPool result = null;
    if (data != null) {
      // wrap shares the byte array instead of copying it.
      ByteBuffer wrap = ByteBuffer.wrap(data);
      result = this.gifDecoder.OooO0O0(wrap, width, height, options);
    }
    return result;
  }
}

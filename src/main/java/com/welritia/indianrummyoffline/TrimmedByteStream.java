package com.welritia.indianrummyoffline;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmedByteStream extends ByteArrayOutputStream {
  public final LineReader parent;

  public TrimmedByteStream(LineReader parent, int size) {
    super(size);
    this.parent = parent;
  }

  // Return a string of the characters in `buf`.
  // A trailing '\r' is excluded.
  @Override
  public String toString() {
    int len = count;
    if (len > 0 && buf[len - 1] == '\r') {
      len--;
    }

    try {
      return new String(buf, 0, len, parent.charset.name());
    } catch (UnsupportedEncodingException e) {
      // Should never get here because the charset always supports the name
      throw new AssertionError(e);
    }
  }
}

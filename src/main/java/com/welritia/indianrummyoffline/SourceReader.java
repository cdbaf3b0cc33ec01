/*
 * Adapts a BufferedSource into a character Reader. The decoding InputStreamReader is created on
 * the first read and then reused, and close picks what to close based on whether that reader
 * exists yet.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class SourceReader extends Reader {
  public final BufferedSource source;
  public final Charset charset;
  public boolean closed;
  public InputStreamReader reader;

  public SourceReader(BufferedSource source, Charset charset) {
    super();

    Intrinsics.OooOOo0(source, "source");
    Intrinsics.OooOOo0(charset, "charset");

    this.source = source;
    this.charset = charset;
  }

  @Override
  public void close() throws IOException {
    // closed is set first so that later reads fail; if no reader was ever made, the source is
    // closed directly, otherwise only the reader is closed.
    this.closed = true;
    Reader reader = this.reader;
    Unit unit;

    if (reader == null) {
      unit = null;
    } else {
      reader.close();
      unit = Unit.INSTANCE;
    }

    if (unit == null) {
      this.source.close();
    }
  }

  @Override
  public int read(char[] charArray, int i, int i2) throws IOException {
    Intrinsics.OooOOo0(charArray, "cbuf");

    // Once closed, reads throw instead of reopening the source.
    if(this.closed)
      throw new IOException("Stream closed");

    InputStreamReader input = this.reader;

    // The decoder's charset comes from Util.readBomAsCharset, given the source and the
    // constructor's charset, and is worked out only on this first read.
    if(input == null) {
      input = new InputStreamReader(
        this.source.inputStream(),
        Util.readBomAsCharset(this.source, this.charset)
      );

      this.reader = input;
    }

    return input.read(charArray, i, i2);
  }
}

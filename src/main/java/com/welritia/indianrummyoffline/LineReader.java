/*
 * Reads US-ASCII lines from a file stream through an 8192-byte buffer. It locks on the stream, so
 * readLine and close never interleave. readLine returns the bytes before each '\n'. When the whole
 * line sits in the current buffer, a '\r' just before the '\n' is dropped too. A line that crosses
 * a refill is gathered in a TrimmedByteStream. Reaching end of input before a '\n' throws
 * EOFException.
 */
package com.welritia.indianrummyoffline;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    
    private static final int BUFFER_SIZE = 8192;
 
    public final InputStream input;
    public final Charset charset;
    public byte[] buffer;
    public int bufferPos;
    public int bufferEnd;
 
    /**
     * The charset must be non-null, which throws NullPointerException otherwise. It must also
     * equal Encodings.US_ASCII, which throws IllegalArgumentException otherwise.
     */
    public LineReader(FileInputStream input, Charset charset) {
        if (charset == null)
            throw new NullPointerException();
        if(!charset.equals(Encodings.US_ASCII))
            throw new IllegalArgumentException("Unsupported encoding");
        this.input = input;
        this.charset = charset;
        this.buffer = new byte[BUFFER_SIZE];
    }
    
    public String readLine() throws IOException {
        synchronized(input) {
            // close() sets buffer to null, so any read after close fails here.
            if(buffer == null) throw new IOException("LineReader is closed");
            // The buffer is refilled only when every buffered byte has been used.
            if(bufferPos >= bufferEnd) {
                
                int read = input.read(buffer, 0, buffer.length);
                if(read == -1) throw new EOFException();
                bufferPos = 0;
                bufferEnd = read;
            }
            
            for(int i = bufferPos; i != bufferEnd; ++i) {
                if(buffer[i] == '\n') {
                    int from = bufferPos;
                    
                    // Example: for "ab\r\n" at position 0, i is 3 and buffer[2] is '\r', so to is
                    // 2 and the result is "ab". The i != from test stops an empty line from
                    // looking before bufferPos.
                    int to = (i != from && buffer[i - 1] == '\r') ? (i - 1) : i;
                    String result = new String(buffer, from, to - from, charset.name());
                    bufferPos = i + 1;
                    return result;
                }
            }
            
            // The initial capacity is the leftover bytes plus 80 bytes of slack.
            TrimmedByteStream out = new TrimmedByteStream(this, (bufferEnd - bufferPos) + 80);
            while(true) {
                out.write(buffer, bufferPos, bufferEnd - bufferPos);
                // Marks the buffer as used before the refill. If the read throws or hits EOF, the
                // next call refills instead of copying the same bytes again.
                bufferEnd = -1;
                int read = input.read(buffer, 0, buffer.length);
                if(read == -1) throw new EOFException();
                bufferPos = 0;
                bufferEnd = read;
                
                for(int i = 0; i != bufferEnd; ++i) {
                    if(buffer[i] == '\n') {
                        int from = bufferPos;
                        if(i != from) out.write(buffer, from, i - from);
                        bufferPos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
    
    @Override
    public void close() throws IOException {
        synchronized(input) {
            // A second close does nothing, because buffer is already null.
            if(buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
}

/*
 * Byte source wrapper that passes close, read and timeout straight to a wrapped source, so
 * subclasses override only the calls they need to change.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;

public abstract class ForwardingSource implements ByteSource {
   private final ByteSource delegate;

   public ForwardingSource(ByteSource delegate) {
      this.delegate = delegate;
   }

   public final ByteSource _deprecated_delegate() {
      return this.delegate;
   }

   @Override
   public void close() throws IOException {
      this.delegate.close();
   }

   public final ByteSource delegate() {
      return this.delegate;
   }

   @Override
   public long read(Buffer2 sink, long byteCount) {
      return this.delegate.read(sink, byteCount);
   }

   @Override
   public Timeout timeout() {
      return this.delegate.timeout();
   }

   @Override
   public String toString() {
      // For example, a subclass named Counting wrapping a source that prints as src gives
      // Counting(src).
      return this.getClass().getSimpleName() + '(' + this.delegate + ')';
   }
}

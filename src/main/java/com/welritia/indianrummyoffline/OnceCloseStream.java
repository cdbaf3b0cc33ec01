/*
 * Sink wrapper whose close runs the wrapped close and then completes the cache write's target, but
 * only on the first call.
 */
package com.welritia.indianrummyoffline;

final public class OnceCloseStream extends DelegatingSink {
    public final ResponseCache lock;
    public final CacheWrite state;

    public OnceCloseStream(ResponseCache cache, CacheWrite write, rf3 sink) {
        super(sink);
        this.lock = cache;
        this.state = write;
    }

    @Override
    public final void close() {
        ResponseCache cache = this.lock;
        CacheWrite write = this.state;
        // The flag is tested and set under the cache's lock, so only one of several concurrent
        // closes gets through. The delegate close and the completion then run outside the lock.
        synchronized (cache) {
            if (write.closed) {
                return;
            }
            write.closed = true;
        }
        super.close();
        this.state.target.complete();
    }
}

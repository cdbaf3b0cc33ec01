/*
 * A Runnable that closes a stored stream object when run, with an integer kind choosing how that
 * object is treated.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Streams;

import java.util.stream.LongStream;
import java.util.stream.Stream;

public final class ClosingRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public ClosingRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 and 1 both close the object as a LongStream. Any other kind treats it as a
        // Stream array and passes it to Streams.OooO0Oo. A kind that does not match the object's
        // type throws ClassCastException.
        switch (i) {
            case 0:
                ((LongStream) obj).close();
                return;
            case 1:
                ((LongStream) obj).close();
                return;
            default:
                Streams.OooO0Oo((Stream[]) obj);
                return;
        }
    }
}

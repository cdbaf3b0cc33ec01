/*
 * Acts when the object is garbage collected: if the completer is still pending, finalize fails it
 * with a TaggedException that names the tag, and unless fromFuture is set it completes future with
 * null.
 */
package com.welritia.indianrummyoffline;

public final class CompleterGuard {
    public Object tag;
    public WeakFuture completer;

    public boolean fromFuture;
    public PendingFuture future = new PendingFuture();

    @Override
    public final void finalize() {
        WeakFuture completer = this.completer;
        // A completer that is already done is left untouched.
        if (completer != null && !completer.isDone()) {
            TaggedException exc = new TaggedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + tag, 1);
            completer.delegate.setException(exc);
        }
        if (!fromFuture) {
            PendingFuture future = this.future;
            if (future != null) {
                future.set(null);
            }
        }
    }
}

/*
 * Handler that, when invoked, completes the Deferred with the value held by the Completion; the
 * Throwable cause is accepted but never read.
 */
package com.welritia.indianrummyoffline;

public final class CompletionHandler extends Lambda implements ElementKey {
    public final Completion completion;
    public final int kind;
    public final Deferred deferred;

    public CompletionHandler(Deferred deferred, Completion completion, int kind) {
        super(1);
        this.kind = kind;
        this.deferred = deferred;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable cause) {
        // For any non-zero kind, the value is first stored in the Deferred through the shared
        // updater and then passed to complete; kind 0 only calls complete.
        if (this.kind != 0) {
            Deferred.updater.set(this.deferred, this.completion.value);
            this.deferred.complete(this.completion.value);
            return;
        }
        this.deferred.complete(this.completion.value);
    }
}

/*
 * Packs several one-argument callbacks into one class: caseId picks the behaviour, and the two
 * captured objects, target and other, are cast to types that depend on that case. The Object
 * overload sends cases 0, 2 and 3 to the Throwable overload. It reads case 1 as an activity result
 * and treats any other id as an IOException that discards a cache editor under a lock on the
 * stream state. Every path returns Unit.INSTANCE. The Throwable overload settles a completer from
 * a finished future, removes a pending runnable from a handler, or completes a target with the
 * captured value.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class ActionCallback2 extends AbstractLambda implements ElementKey {
    /**
     * Chooses the branch in both invoke methods; the casts on target, other and the argument
     * follow from it, so pairing an id with the wrong objects fails with ClassCastException.
     */
    public final int caseId;

    public final Object target;

    public final Object other;

    @Override
    public final Object invoke(Object p1) {
        ActivityResult result;
        switch (caseId) {
            case 0:
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            case 1:
                result = (ActivityResult) p1;
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.resultCode;
                // A result code of -1 (Activity.RESULT_OK) is passed on with the Login request
                // code and the result data; any other code finishes the activity held in other.
                if (resultCode == -1) {
                    ((com.facebook.login.o0Oo0oo) this.target).OooO00o().OooO(com.facebook.internal.OooOO0O.Login.toRequestCode(), resultCode, result.data);
                } else {
                    ((FragmentActivity) this.other).finish();
                }
                return Unit.INSTANCE;
            case 2:
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            case 3:
                invoke((Throwable) p1);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((IOException) p1, "it");
                StreamState streamState = (StreamState) this.target;
                CacheEditor entry = (CacheEditor) this.other;
                // The discard runs while holding the stream state's monitor, so it is serialized
                // with any other code that synchronizes on that same object.
                synchronized (streamState) {
                    entry.discard();
                }
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Throwable p1) {
        switch (this.caseId) {
            case 0:
                // A null throwable means the watched work ended normally, so the value is read
                // from the provider and set on the completer.
                if (p1 == null) {
                    CompleterGuard guard = (CompleterGuard) this.target;
                    Object value = ((ValueProvider) this.other).getValue();
                    guard.fromFuture = true;
                    FutureWrapper completer = guard.completer;
                    // In each branch the three references are cleared only when set, cancel or
                    // setException returns true, meaning this call settled the inner future; a
                    // completer that was already settled keeps them.
                    if (completer != null && completer.innerFuture.set(value)) {
                        guard.future = null;
                        guard.completer = null;
                        guard.cancellationFuture = null;
                    }
                } else {
                    // A CancellationException cancels the inner future with interruption allowed;
                    // any other throwable is passed on as its failure.
                    if (p1 instanceof CancellationException) {
                        CompleterGuard guard = (CompleterGuard) this.target;
                        guard.fromFuture = true;
                        FutureWrapper completer = guard.completer;
                        if (completer != null && completer.innerFuture.cancel(true)) {
                            guard.future = null;
                            guard.completer = null;
                            guard.cancellationFuture = null;
                        }
                    } else {
                        CompleterGuard guard = (CompleterGuard) this.target;
                        guard.fromFuture = true;
                        FutureWrapper completer = guard.completer;
                        if (completer != null && completer.innerFuture.setException(p1)) {
                            guard.future = null;
                            guard.completer = null;
                            guard.cancellationFuture = null;
                        }
                    }
                }
                return;
            case 2:
                ((Payload2) this.target).handler.removeCallbacks((Runnable) this.other);
                return;
            default:
                ((CompletionTarget) this.target).complete(this.other);
                return;
        }
    }

    public ActionCallback2(int caseId, Object target, Object other) {
        super(1);
        this.caseId = caseId;
        this.target = target;
        this.other = other;
    }
}

/*
 * Runnable that holds one of two deferred calls in a single class, chosen by an integer kind, with
 * two untyped arguments that run() casts back to the types each call expects.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.LoadResult;

public final class OooO00o implements Runnable {
    public final int OooOo00;
    public final Object OooOo0;
    public final Object OooOo0O;

    public OooO00o(int taskKind, Object firstArg, Object secondArg) {
        this.OooOo00 = taskKind;
        this.OooOo0 = firstArg;
        this.OooOo0O = secondArg;
    }

    @Override
    public final void run() {
        int kind = this.OooOo00;
        Object secondArg = this.OooOo0O;
        Object firstArg = this.OooOo0;
        // Kind 0 calls the load-failure helper, and every other kind, not only 1, calls the
        // header-bidding-token helper; arguments of the wrong type for the kind throw
        // ClassCastException.
        switch (kind) {
            case 0:
                LegacyLoadUseCase$loadFailure$2.OooO0OO((LegacyLoadUseCase) firstArg,
                        (LoadResult.Failure) secondArg);
                return;
            default:
                CommonInitAwaitingGetHeaderBiddingToken.OooO0O0(
                        (CommonInitAwaitingGetHeaderBiddingToken) firstArg, (String) secondArg);
                return;
        }
    }
}

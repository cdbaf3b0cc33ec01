/*
 * Runnable that dispatches on an integer kind: kind 0 passes its one argument to the load-success
 * helper as a LegacyLoadUseCase, and any other kind passes it to the header-bidding-token helper.
 */
package com.unity3d.ads.core.domain;

public final class OooO0O0 implements Runnable {
    public final int OooOo00;
    public final Object OooOo0;

    /**
     * The parameter order is (argument, kind), the reverse of the field order.
     */
    public OooO0O0(Object arg, int taskKind) {
        this.OooOo00 = taskKind;
        this.OooOo0 = arg;
    }

    @Override
    public final void run() {
        int kind = this.OooOo00;
        Object arg = this.OooOo0;
        switch (kind) {
            case 0:
                LegacyLoadUseCase$loadSuccess$2.OooO0OO(
                        (LegacyLoadUseCase) arg);
                return;
            default:
                CommonInitAwaitingGetHeaderBiddingToken.OooO00o(
                        (CommonInitAwaitingGetHeaderBiddingToken) arg);
                return;
        }
    }
}

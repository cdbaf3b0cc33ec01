/*
 * An observer that forwards each changed value, cast to a Map, to a static KGenHelper method along
 * with the stored helper, owner, id array and listener. Mode 0 goes to onTransactionHistoryLoaded,
 * and any other mode to onWalletBalanceObserved.
 */
package com.welritia.indianrummyoffline;

import com.welritia.kgen.KGenHelper;
import com.welritia.kgen.interfaces.WalletResponseListener;

import java.util.Map;

public final class WalletBalanceObserver implements ValueObserver {
    public final int mode;
    public final KGenHelper helper;
    public final ClickTarget source;
    public final int[] ids;
    public final WalletResponseListener listener;

    public WalletBalanceObserver(KGenHelper walletHelper, ClickTarget lifecycleOwner, int[] appIds, WalletResponseListener listener, int mode) {
        this.mode = mode;
        this.helper = walletHelper;
        this.source = lifecycleOwner;
        // The caller's array reference is kept as is, so changes the caller makes later are seen
        // when the callback runs.
        this.ids = appIds;
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        int[] ids = this.ids;
        ClickTarget source = this.source;
        KGenHelper helper = this.helper;
        WalletResponseListener listener = this.listener;
        switch (mode) {
            case 0:
                // A value that is not a Map throws ClassCastException here, while null passes the
                // cast unchanged.
                KGenHelper.onTransactionHistoryLoaded(helper, source, ids, listener, (Map) obj);
                return;
            default:
                KGenHelper.onWalletBalanceObserved(helper, source, ids, listener, (Map) obj);
        }
    }
}

/*
 * Receives the result of generating ad query info. On success it forwards the ad unit id, the
 * query string and the QueryInfo object to the handler's complete method. On failure it stores the
 * error text on the handler's first object and decrements a shared counter held by the handler's
 * second object. When that counter reaches zero or below, it runs the stored Runnable. The kind
 * value picks a switch branch, but all branches in both methods do the same work.
 */
package com.welritia.indianrummyoffline;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    /**
     * Chooses the switch branch, and values other than 0 and 1 fall into the default branch.
     */
    public final int kind;
    public final String adUnitId;
    public final KeyBuilder handler;

    public QueryInfoCallback(String adUnitId, KeyBuilder handler, int kind) {
        super();
        this.kind = kind;
        this.adUnitId = adUnitId;
        this.handler = handler;
    }

    @Override
    public final void onFailure(String error) {
        int k = this.kind;
        KeyBuilder h = this.handler;
        // Stores the error, counts down the pending requests and runs the callback once none are left
        switch (k) {
            case 0: {
                ((PacketDecoder) h.first).errorMessage = error;
                FontFetchResult f = (FontFetchResult) h.second;
                // Locking on the shared result keeps concurrent failures from losing a decrement.
                // For example, with a count of 2 the first failure leaves 1 and runs nothing, and
                // the second leaves 0 and runs the callback.
                synchronized (f) {
                    int c = --f.count;
                    if (c <= 0) {
                        Runnable r = (Runnable) f.callback;
                        // With no callback set, reaching zero has no further effect.
                        if (r != null) {
                            r.run();
                        }
                    }
                }
                return;
            }
            case 1: {
                ((PacketDecoder) h.first).errorMessage = error;
                FontFetchResult f = (FontFetchResult) h.second;
                synchronized (f) {
                    int c = --f.count;
                    if (c <= 0) {
                        Runnable r = (Runnable) f.callback;
                        if (r != null) {
                            r.run();
                        }
                    }
                }
                return;
            }
            default: {
                ((PacketDecoder) h.first).errorMessage = error;
                FontFetchResult f = (FontFetchResult) h.second;
                synchronized (f) {
                    int c = --f.count;
                    if (c <= 0) {
                        Runnable r = (Runnable) f.callback;
                        if (r != null) {
                            r.run();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        int k = this.kind;
        String s = this.adUnitId;
        KeyBuilder h = this.handler;
        switch (k) {
            case 0:
                // The success path does not touch the counter here and passes everything to
                // complete.
                h.complete(s, queryInfo.getQuery(), queryInfo);
                return;
            case 1:
                h.complete(s, queryInfo.getQuery(), queryInfo);
                return;
            default:
                h.complete(s, queryInfo.getQuery(), queryInfo);
        }
    }
}

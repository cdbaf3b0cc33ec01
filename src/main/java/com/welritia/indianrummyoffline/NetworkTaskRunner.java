package com.welritia.indianrummyoffline;

public final class NetworkTaskRunner implements Runnable {
    public final int kind;
    public final com.applovin.impl.sdk.network.b target;

    public NetworkTaskRunner(com.applovin.impl.sdk.network.b bVar, int i) {
        this.kind = i;
        this.target = bVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind 0 calls OooO00o; any other value calls OooO0OO on the same target.
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.network.b.OooO00o(this.target);
                return;
            default:
                com.applovin.impl.sdk.network.b.OooO0OO(this.target);
                return;
        }
    }
}

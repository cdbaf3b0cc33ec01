/*
 * Wraps one of two static calls on an owner as a Runnable: the constructor's parameter order fixes
 * kind, and run passes owner, index and value to the call that kind selects.
 */
package com.welritia.indianrummyoffline;

public final class ActionTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.wq.a owner;
    public final int index;
    public final long value;

    public ActionTask(com.applovin.impl.wq.a owner, int index, long value) {
        this.kind = 0;
        this.owner = owner;
        this.index = index;
        this.value = value;
    }

    /**
     * Taking value before index selects kind 1; the fields are stored the same way as in the other
     * constructor.
     */
    public ActionTask(com.applovin.impl.wq.a owner, long value, int index) {
        this.kind = 1;
        this.owner = owner;
        this.value = value;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.wq.a.OooO0o0(this.owner, this.index, this.value);
                return;
            default:
                com.applovin.impl.wq.a.OooO(this.owner, this.index, this.value);
                return;
        }
    }
}

/*
 * Holds an owner, a mode, a kind and an offset and answers two callbacks: onTick shifts views on a
 * PlayScreen owner, and a(Object) forwards the stored values with the received value to one of two
 * static methods chosen by kind.
 */
package com.welritia.indianrummyoffline;

public final class AnimationTask implements com.applovin.impl.gc.a, OnCompleteListener2 {
    public final int kind;
    public final Object owner;
    public final int mode;
    public final long offset;

    public AnimationTask(Object owner, int mode, int kind, long offset) {
        this.kind = kind;
        this.owner = owner;
        this.mode = mode;
        this.offset = offset;
    }

    /**
     * This form always sets kind 1, so a() takes its second branch.
     */
    public AnimationTask(com.applovin.impl.s0.a owner, long offset, int mode) {
        this.kind = 1;
        this.owner = owner;
        this.offset = offset;
        this.mode = mode;
    }

    @Override
    public final void onTick() {
        PlayScreen screen = (PlayScreen) this.owner;
        screen.moveView(screen.leftView, screen.stepCount * screen.step, 0);
        // Mode 0 also moves endView; e.g. stepCount 3, step 40 and offset 100 give leftView (120,
        // 0) and endView (100, 220).
        if (this.mode == 0) {
            screen.moveView(screen.endView, (int) this.offset, (int) (this.offset + (screen.stepCount * screen.step)));
        }
    }

    @Override
    public final void a(Object value) {
        switch (this.kind) {
            case 0:
                com.applovin.impl.r0.Oooo0OO((com.applovin.impl.s0.a) this.owner, this.mode, this.offset, (com.applovin.impl.s0) value);
                return;
            default:
                com.applovin.impl.r0.OoooOoo((com.applovin.impl.s0.a) this.owner, this.mode, this.offset, (com.applovin.impl.s0) value);
                return;
        }
    }
}

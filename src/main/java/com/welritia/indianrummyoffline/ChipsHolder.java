package com.welritia.indianrummyoffline;

/**
 * Runs once the bid chips of a Ludo table have flown in (LudoAnimationCallback, chip 0): shows the pot
 * and the new balance (LudoTimedTask case 7).
 */
public final class ChipsHolder implements Runnable {
    public final LudoBotPlaying owner;
    public final int kind;

    public ChipsHolder(LudoBotPlaying owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new LudoTimedTask(this, 7).run();
    }
}

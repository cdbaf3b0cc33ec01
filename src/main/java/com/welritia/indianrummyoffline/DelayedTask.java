/*
 * Runnable base that stores a millisecond delay and a ColorParser owner for subclasses.
 */
package com.welritia.indianrummyoffline;

public abstract class DelayedTask implements Runnable {
    public long delayMillis = 0;
    public ColorParser owner;

    public DelayedTask(long delayMillis,ColorParser owner){
        this.delayMillis = delayMillis;
        this.owner = owner;
    }
}

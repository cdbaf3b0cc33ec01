/*
 * Runnable that forwards a stored tag and two longs to a static method chosen by kind, casting the
 * stored target to that method's type.
 */
package com.welritia.indianrummyoffline;

public final class DeferredCallRunnable implements Runnable {
    public final long firstArg;
    public final long secondArg;
    public final Object target;
    public final int kind;
    public final String tag;

public DeferredCallRunnable(Object recipient,String message,long time1,long time2,int category){
kind = category;
target = recipient;
tag = message;
firstArg = time1;
secondArg = time2;
}


@Override
public final void run() {
int option = this.kind;
Object chosenTarget = this.target;
String logMessage = this.tag;
long handle1 = this.firstArg;
long handle2 = this.secondArg;
// Kind 0 casts target to q1.a and calls OooO0Oo; any other kind casts it to wq.a instead, so a
// target of the wrong type throws ClassCastException only when run.
switch(option){
            case 0:
                com.applovin.impl.q1.a.OooO0Oo((com.applovin.impl.q1.a) chosenTarget, logMessage, handle1, handle2);
                return;
            default:
                com.applovin.impl.wq.a.OooO00o((com.applovin.impl.wq.a) chosenTarget, logMessage, handle1, handle2);
                return;
}
}


}

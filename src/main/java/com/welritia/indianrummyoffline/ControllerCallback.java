/*
 * Callback for the l.a interface that keeps an ml target and an action code, and forwards each
 * received message, together with the target, to one of two static methods of ml.
 */
package com.welritia.indianrummyoffline;

import com.ironsource.ml;
import com.ironsource.sdk.controller.l;

public final class ControllerCallback implements l.a {
    public final int action;
    public final ml target;

    public ControllerCallback(ml target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void a(com.ironsource.sdk.controller.f.a message) {
        int currentAction = this.action;
        ml controllerTarget = this.target;
        switch (currentAction) {
            case 0:
                ml.OooO0Oo(controllerTarget, message);
                return;
            // Every code except 0 lands here.
            default:
                ml.OooO0O0(controllerTarget, message);
                return;
        }
    }
}

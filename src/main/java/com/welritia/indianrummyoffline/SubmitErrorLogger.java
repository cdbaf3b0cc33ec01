/*
 * Shared supplier whose invoke logs a "submit callable error" through OutOfMemory's
 * logErrorNoReturnValue and then returns fw3.OooO00o.
 */
package com.welritia.indianrummyoffline;

import com.vungle.ads.OutOfMemory;

public final class SubmitErrorLogger extends AbstractLambda implements Supplier3 {

    public static final SubmitErrorLogger INSTANCE = new SubmitErrorLogger();

    @Override
    public final Object invoke() {
        reportError();
        return fw3.OooO00o;
    }

    public final void reportError() {
        new OutOfMemory("submit callable error").logErrorNoReturnValue$vungle_ads_release();
    }

    public SubmitErrorLogger() {
        super(0);
    }
}

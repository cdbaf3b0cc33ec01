package com.welritia.kgen;

import com.welritia.indianrummyoffline.ClickTarget;
import com.welritia.kgen.interfaces.KGenRegistrationResponseListener;
import com.welritia.kgen.interfaces.KGenResponseListener;
import com.welritia.kgen.screen.dialog.CustomLoaderDialog;
import com.welritia.kgen.utilities.KGenStatics;
import com.welritia.kgen.utilities.Tooltip;

/**
 * On success it closes both dialogs and hides the offer UI before registration starts. A failed
 * registration shows its error message as a tooltip.
 */
class KGenHelper$10 implements KGenResponseListener {
    public final KGenHelper val$helper;
    public final CustomLoaderDialog val$dialog;
    public final ClickTarget val$activity;

    public KGenHelper$10(ClickTarget clickTarget, KGenHelper kGenHelper, CustomLoaderDialog customLoaderDialog) {
        this.val$helper = kGenHelper;
        this.val$dialog = customLoaderDialog;
        this.val$activity = clickTarget;
    }

    @Override
    public void onSucceed() {
        KGenStatics.dismissDialog(KGenHelper.getFestivalOfferDialog(this.val$helper));
        KGenStatics.dismissDialog(this.val$dialog);
        KGenHelper.hideOfferUI(this.val$helper);
        this.val$helper.startRegistrationProcess(this.val$activity, true, new KGenRegistrationResponseListener() {
            @Override
            public void onSuccess(String url) {
                val$helper.redirectTo(val$activity, url);
            }

            @Override
            public void onFailure(String errorMessage) {
                new Tooltip(val$activity, errorMessage, false);
            }
        });
    }

    /**
     * The festival offer dialog stays open here, and its click is re-enabled so the user can
     * retry.
     */
    @Override
    public void onFailed() {
        KGenStatics.dismissDialog(this.val$dialog);
        KGenHelper.getFestivalOfferDialog(this.val$helper).enableClick();
        new Tooltip(this.val$activity, "Something went wrong. Please try again.", false);
    }
}

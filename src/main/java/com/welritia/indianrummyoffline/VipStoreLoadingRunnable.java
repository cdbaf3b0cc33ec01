package com.welritia.indianrummyoffline;

/**
 * DispatchRunnable9 case 8, moved here for VipStoreActivity (its loading step, posted to the UI
 * thread by dismissLoading): the case's storeHelper is the activity's loadingHelper, and its step
 * is the hide step (dismissLoading), so it dismisses the loading dialog.
 */
public final class VipStoreLoadingRunnable implements Runnable {
    public final VipStoreActivity target;

    public VipStoreLoadingRunnable(VipStoreActivity target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.loadingHelper.dismiss();
    }
}

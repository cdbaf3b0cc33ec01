package com.welritia.indianrummyoffline;

/**
 * SwitchRunnable case 28, moved here for VipStoreActivity: shows the store's loading dialog with
 * the given text, once loadingHelper exists.
 */
public final class VipStoreLoadingTextRunnable implements Runnable {
    public final VipStoreActivity target;
    public final String argument;

    public VipStoreLoadingTextRunnable(VipStoreActivity target, String argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        VipStoreActivity vipStoreActivity = target;
        String loadingMessage = argument;
        ProgressDialogHelper progressDialogHelper = vipStoreActivity.loadingHelper;
        if (progressDialogHelper != null) {
            progressDialogHelper.showWithMessage(loadingMessage);
        }
    }
}

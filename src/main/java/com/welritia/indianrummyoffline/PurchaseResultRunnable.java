/*
 * Finishes a purchase for Coin_per only while its purchasing flag is set. A non-empty id credits
 * the matching pack's chips, saves the balance through PurchaseNotifier and posts the success
 * dialog, while an empty id shows a restore notice. The flag is cleared afterwards, so a repeated
 * call does nothing.
 */
package com.welritia.indianrummyoffline;

import utils.PreferenceManager;

/**
 * SwitchRunnable case 15, moved here for Coin_per: a finished purchase (its product id; empty when
 * a restore found nothing) credits the pack's chips once, removes ads for the remove-ads pack and
 * pack 4 (or a pack flagged remove_ads), and shows the result.
 */
public final class PurchaseResultRunnable implements Runnable {
    public final Object receiver;
    public final Object argument;

    public PurchaseResultRunnable(Coin_per receiver, String argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object target = this.receiver;
        Object argument = this.argument;
        Coin_per coin_per = (Coin_per) target;
        String purchasedId = (String) argument;
        // A call arriving after purchasing was cleared returns without any effect.
        if (coin_per.purchasing) {
            long purchasedChips = 0;
            if (purchasedId.equalsIgnoreCase("indianrummyofflineremoveads") || purchasedId.equalsIgnoreCase("indianrummyofflinechipspack4")) {
                PreferenceManager.setAd(true);
                PreferenceManager.disableAds();
            }
            if (!purchasedId.isEmpty()) {
                // Credit the chips of the matching pack once, then report the purchase.
                int productIndex = 0;
                // Walks products in order. A match other than the remove-ads id records its chips
                // for the dialog, e.g. txtchips "5000" gives 5000, even when the balance is not
                // credited.
                while (productIndex < coin_per.products.length) {
                    if (coin_per.products[productIndex].equals(purchasedId) && !coin_per.products[productIndex].equals("indianrummyofflineremoveads")) {
                        purchasedChips = Long.parseLong(coin_per.txtchips[productIndex]);
                        // Only a purchaseStatus of 100 credits the balance. It is switched to -10
                        // first, so the same purchase cannot add chips twice, and the loop stops
                        // at that match.
                        if (Coin_per.purchaseStatus == 100) {
                            Coin_per.purchaseStatus = -10;
                            long currentChips = PreferenceManager.getChips();
                            PreferenceManager.setChips(Long.parseLong(coin_per.txtchips[productIndex]) + currentChips);
                            if (coin_per.isRemoveAds[productIndex] == 1) {
                                PreferenceManager.setAd(true);
                                PreferenceManager.disableAds();
                            }
                            break;
                        }
                    }
                    productIndex++;
                }
                // Runs for any non-empty id, even when no chips were credited.
                PurchaseNotifier.notifyPurchased();
                DialogUtils appUtils = coin_per.utils;
                String formattedChips = appUtils.numberFormat.format(purchasedChips);
                try {
                    appUtils.activity.runOnUiThread(new PurchaseSuccessRunnable(appUtils, purchasedId, formattedChips));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                coin_per.showRestoreDialog("You have not purchased any Pack");
            }
            coin_per.purchasing = false;
            return;
        }
    }
}

/*
 * Runs one of many unrelated deferred actions, chosen by the kind given at construction, against a
 * target whose type depends on that kind. Whoever calls run gets the branch for kind, which casts
 * target to the type that branch expects, so a mismatched pair fails with ClassCastException.
 * Several kinds only forward the target to a static method of its own class, one delivers a
 * finished result to success or failure listeners, and the rest do screen work on the play,
 * profile, purchase, collect, dashboard and Ludo screens. The instance holds nothing beyond its
 * two final fields.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.welritia.storeconfig.CommonProduct;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import utils.PreferenceManager;

public final class DispatchRunnable10 implements Runnable {
    /**
     * Selects the branch in run; a kind with no case of its own, such as 14 to 17 or 27, falls
     * into the default branch shared with kind 2.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on; its required type changes with kind.
     */
    public final Object target;

    public DispatchRunnable10(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // Read only by kind 20, as the starting index of its chip loop.
        int index = 0;
        switch (this.kind) {
            case 0:
                zx zxVar = (zx) this.target;
                ag1.OooOOo0(zxVar, "this$0");
                // Kind 0 runs the pending runnable at most once; the field is cleared only after
                // run returns, so if it throws, the runnable stays set.
                Runnable runnable = zxVar.OooOo0;
                if (runnable != null) {
                    runnable.run();
                    zxVar.OooOo0 = null;
                    return;
                }
                return;
            // Kinds 1 and 6 through 13 only pass the target to a static method of the target's own
            // class.
            case 1:
                hy.OooO00o((hy) this.target);
                return;
            // Kind 2, and any kind without a case, ends the turn timer: the message layout goes
            // GONE, its text is emptied, the timer animation stops, any open dialog closes, the
            // turn is reset and the timer view becomes INVISIBLE so it keeps its space.
            case 2:
            default:
                PlayScreen screen = ((ScreenTimerTask) this.target).screen;
                screen.messageLayout.setVisibility(8);
                screen.messageText.setText("");
                if (screen.timerView.getAnimation() != null) {
                    screen.timerView.clearAnimation();
                }
                screen.timerRunning = false;
                Dialog dialog = screen.dialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogUtils.closeDialog(screen.dialog);
                }
                screen.resetTurn();
                screen.timerView.setVisibility(4);
                return;
            case 3: {
                mr2 owner = (mr2) this.target;
                mr2 instance = mr2.OooOoo0;
                ag1.OooOOo0(owner, "this$0");
                // Pause is dispatched only when OooOo0 is zero, and it sets OooOo0O; stop follows
                // only when OooOo00 is also zero and a pause was recorded, so stop never comes
                // before pause, and OooOo0o records that stop was sent.
                if (owner.OooOo0 == 0) {
                    owner.OooOo0O = true;
                    owner.OooOoO0.OooO0o0(up1.ON_PAUSE);
                }
                if (owner.OooOo00 == 0 && owner.OooOo0O) {
                    owner.OooOoO0.OooO0o0(up1.ON_STOP);
                    owner.OooOo0o = true;
                }
                return;
            }
            case 4:
                // Kind 4 hands the stream to uz3.OooO0O0.
                InputStream inputStream = (InputStream) this.target;
                HashMap hashMap = nu1.OooO00o;
                uz3.OooO0O0(inputStream);
                return;
            case 5: {
                fv1 task = (fv1) this.target;
                // Kind 5 delivers a finished result: a non-null OooO00o goes to every success
                // listener, otherwise OooO0O0 goes to the failure listeners; nothing happens while
                // OooO0Oo is still null.
                ev1 result = task.OooO0Oo;
                if (result != null) {
                    Object value = result.OooO00o;
                    if (value != null) {
                        // Listeners run while holding the task's lock and over a copy of the set,
                        // so a listener that adds or removes listeners on the same task does not
                        // disturb the loop.
                        synchronized (task) {
                            LinkedHashSet successListeners = task.OooO00o;
                            for (Iterator iterator = new ArrayList<>(successListeners).iterator(); iterator.hasNext();) {
                                cv1 listener = (cv1) iterator.next();
                                listener.onResult(value);
                            }
                        }
                    } else {
                        Throwable error = result.OooO0O0;
                        synchronized (task) {
                            LinkedHashSet failureListeners = task.OooO0O0;
                            ArrayList listeners = new ArrayList<>(failureListeners);
                            // With no failure listener the error is not dropped but passed with a
                            // message to qt1.OooO0OO.
                            if (listeners.isEmpty()) {
                                qt1.OooO0OO("Lottie encountered an error but no failure listener was added:", error);
                            } else {
                                for (cv1 listener : (ArrayList<cv1>) listeners) {
                                    listener.onResult(error);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 6:
                AppLovinFullscreenActivity.OooO0O0((AppLovinFullscreenActivity) this.target);
                return;
            case 7:
                com.applovin.exoplayer2.ui.b.OooO0O0((com.applovin.exoplayer2.ui.b) this.target);
                return;
            case 8:
                MessagingServiceImpl.OooO00o((AppLovinCommunicatorMessage) this.target);
                return;
            case 9:
                com.applovin.impl.sdk.b.OooO00o((com.applovin.impl.sdk.b) this.target);
                return;
            case 10:
                com.applovin.impl.sdk.f.OooO00o((com.applovin.impl.sdk.f) this.target);
                return;
            case 11:
                com.applovin.impl.sdk.k.OooO00o((com.applovin.impl.sdk.k) this.target);
                return;
            case 12:
                MaxNativeAdView.OooO0O0((MaxNativeAdView) this.target);
                return;
            case 13:
                MaxAdPlacer.OooO0O0((MaxAdPlacer) this.target);
                return;
            // Kind 18 opens the soft keyboard for the profile name field; if the input method
            // service is unavailable nothing happens.
            case 18: {
                Activity_Profile profile = (Activity_Profile) this.target;
                EditText nameInput = profile.binding.nameInput;
                InputMethodManager inputManager = (InputMethodManager) profile.getSystemService("input_method");
                if (inputManager != null) {
                    inputManager.showSoftInput(nameInput, 0);
                }
                return;
            }
            case 19: {
                Coin_per coinPer = (Coin_per) this.target;
                // Kind 19 fills one price label per loaded product: slot i shows the price string
                // of the product whose id equals productIds[i], ignoring case, or an empty string
                // if none matches. For example, productIds[0] "coins_a" and a product with id
                // "COINS_A" priced "$1.99" make slot 0 show "$1.99". priceViewIds, priceViews,
                // productIds and prices must each have at least products.size() entries.
                for (int i = 0; i < coinPer.products.size(); i++) {
                    TextView priceView = (TextView) coinPer.findViewById(coinPer.priceViewIds[i]);
                    TextView[] priceViews = coinPer.priceViews;
                    priceViews[i] = priceView;
                    String productId = coinPer.productIds[i];
                    List products = coinPer.products;
                    int j = 0;
                    String price;
                    // look up the price of the product with this id
                    while (true) {
                        if (j >= products.size()) {
                            price = "";
                            break;
                        }
                        if (productId.equalsIgnoreCase(((CommonProduct) products.get(j)).getId())) {
                            price = ((CommonProduct) products.get(j)).getPriceString();
                            break;
                        }
                        j++;
                    }
                    coinPer.prices[i] = price;
                    priceViews[i].setText(price);
                    ((CommonProduct) coinPer.products.get(i)).getObject().toString();
                }
                // The loader is hidden only after every slot is filled, so an exception in the
                // loop leaves it showing.
                coinPer.loader.hide();
                return;
            }
            case 20: {
                CollectActivity activity = (CollectActivity) this.target;
                // Kind 20 makes each chip a square a quarter of the chip area's width, so a 400 px
                // wide area gives 100 by 100 chips; a width of zero, as before layout, gives
                // zero-size chips.
                int chipSize = activity.chipArea.getWidth() / 4;
                g20 params = new g20(chipSize, chipSize);
                params.OooO = 0;
                params.OooO0o0 = 0;
                // Creates exactly 15 hidden chips, so chipViews must hold at least 15 entries.
                for (; index < 15; index++) {
                    ImageView chip = new ImageView(activity);
                    ImageView[] chips = activity.chipViews;
                    chips[index] = chip;
                    chip.setBackgroundResource(R.drawable.ic_chip);
                    activity.chipContainer.addView(chips[index], params);
                    chips[index].setVisibility(4);
                }
                return;
            }
            case 21:
                ((ActivityFinisher) this.target).activity.finish();
                return;
            // Kinds 22 and 23 do the same thing: reapply the current setting and redraw the
            // dashboard.
            case 22: {
                Dashboard dashboard = ((DashboardCallback) this.target).dashboard;
                Dashboard.applySetting(dashboard, dashboard.settings.current);
                Dashboard.refreshScreen(dashboard);
                return;
            }
            case 23: {
                Dashboard dashboard = ((DashboardCallback) this.target).dashboard;
                Dashboard.applySetting(dashboard, dashboard.settings.current);
                Dashboard.refreshScreen(dashboard);
                return;
            }
            case 24: {
                DashboardCallback callback = (DashboardCallback) this.target;
                Dashboard dashboard = callback.dashboard;
                ViewGroup container = (ViewGroup) dashboard.findViewById(R.id.rv_container);
                // Kind 24 builds the container panel, then checks for an app update, and refreshes
                // the screen as kinds 22 and 23 do.
                ContainerCallback containerCallback = new ContainerCallback(callback, 3);
                dashboard.containerPanel = new ContainerPanel(dashboard, container, containerCallback);
                PackageInfo packageInfo;
                try {
                    // A missing package leaves versionName null, which skips the whole update
                    // check but not the refresh at the end.
                    packageInfo = dashboard.getPackageManager().getPackageInfo(dashboard.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException ex) {
                    ex.printStackTrace();
                    packageInfo = null;
                }
                String versionName;
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                } else {
                    versionName = null;
                }
                // Versions are compared as integers once the dots are removed, so a stored "1.10"
                // (110) is above an installed "1.9" (19) and shows the dialog; with no preferences
                // the stored version counts as "1.0" (10). parseInt throws NumberFormatException
                // if anything but digits is left.
                if (versionName != null) {
                    SharedPreferences preferences = PreferenceManager.preferences;
                    // a stored version above the installed one means an update is available
                    if (Integer.parseInt((preferences != null ? preferences.getString("Version", "1.0") : "1.0")
                            .replace(".", "")) > Integer.parseInt(versionName.replace(".", ""))) {
                        SharedPreferences downloadPreferences = PreferenceManager.preferences;
                        // The update is mandatory only when the stored fdownload int is exactly 1;
                        // missing preferences count as 0.
                        boolean mandatory = (downloadPreferences == null ? 0 : downloadPreferences.getInt("fdownload", 0)) == 1;
                        // Any earlier dialog is dismissed and dropped first, so the dashboard
                        // keeps a single dialog.
                        Dialog currentDialog = dashboard.dialog;
                        if (currentDialog != null) {
                            if (currentDialog.isShowing()) {
                                DialogUtils.dismissDialog(dashboard, dashboard.dialog);
                            }
                            dashboard.dialog = null;
                        }
                        (dashboard.dialog = new Dialog(dashboard, R.style.Theme_Transparentall))
                                .requestWindowFeature(1);
                        dashboard.dialog.setContentView(R.layout.dialog);
                        dashboard.dialog.setCancelable(false);
                        TextView title = (TextView) dashboard.dialog.findViewById(R.id.tvTitle);
                        TextView message = (TextView) dashboard.dialog.findViewById(R.id.tvMessage);
                        Button updateButton = (Button) dashboard.dialog.findViewById(R.id.button1);
                        Button cancelButton = (Button) dashboard.dialog.findViewById(R.id.button2);
                        // A mandatory update hides the cancel button, and with
                        // setCancelable(false) the update button is the dialog's only visible
                        // control.
                        if (mandatory) {
                            updateButton.setBackgroundResource(R.drawable.green_button);
                            title.setText("Mandatory Update");
                            cancelButton.setVisibility(8);
                            message.setText("A mandatory updated version of this app is available. Please, update app to new version to continue.");
                            updateButton.setText("Update");
                        } else {
                            title.setText("Update Available");
                            cancelButton.setVisibility(0);
                            message.setText("An updated version of this app is available. Would you like to update?");
                            updateButton.setText("Update");
                            cancelButton.setText("Cancel");
                        }
                        // Both buttons get actions even in the mandatory case, where the cancel
                        // button is hidden.
                        dashboard.setClickAction(new DashboardAction(dashboard, 15), updateButton);
                        dashboard.setClickAction(new DashboardAction(dashboard, 16), cancelButton);
                        DialogUtils.showDialog(dashboard, dashboard.dialog, R.style.PauseDialogAnimation);
                    } else if (PreferenceManager.isStartupFlagSet()) {
                        dashboard.onStartupFlagSet();
                    } else {
                        dashboard.onStartupFlagClear();
                    }
                }
                // Runs whether or not the update dialog was shown.
                Dashboard.applySetting(dashboard, dashboard.settings.current);
                Dashboard.refreshScreen(dashboard);
                return;
            }
            // Kind 25 scrolls the panel to its right end; 66 is View.FOCUS_RIGHT.
            case 25:
                ((ContainerPanel) this.target).binding.scrollView.fullScroll(66);
                return;
            case 26: {
                LudoBotPlaying playing = (LudoBotPlaying) this.target;
                ArrayList playerList = LudoBotPlaying.playerList;
                playing.getClass();
                // Kind 26 loads the bottom banner only while PreferenceManager.showAds is true.
                if (PreferenceManager.showAds) {
                    DialogUtils.loadBanner(playing, playing.bannerContainer, playing.adConfig.getAdId("ludo_bottom_banner"), null, true);
                }
                return;
            }
            // 27 (the Ludo table's magic box popup) is LudoDispatchRunnable 27.
            case 28: {
                // Kind 28 dismisses the Ludo main dashboard's dialog if it is showing, and leaves
                // the field set.
                LudoMainDashboard mainDashboard = (LudoMainDashboard) this.target;
                Dialog mainDialog = mainDashboard.dialog;
                if (mainDialog != null && mainDialog.isShowing()) {
                    DialogUtils.dismissDialog(mainDashboard, mainDashboard.dialog);
                }
                return;
            }
        }
    }
}

/*
 * Runs a VIP store screen where the user browses avatars, badges, cards, tables and backgrounds in
 * one RecyclerView, whose layout manager and adapter are swapped each time a tab is picked. On
 * creation, if the network is available, it checks the stored expiry date of each category, clears
 * the ones whose time has run out, then fills the avatar grid from a response already held by
 * DialogUtils or asks VipStoreLoader to fetch one. Tapping an item leads to showSetDialog, which
 * offers a watch-ad option and a buy option, and loadStoreData runs a PurchaseTask through RxJava
 * from a background thread back to the main thread. The set of backgrounds already watched is
 * split from preferences in onCreate and joined back into them in finish.
 */
package com.welritia.indianrummyoffline;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import modelclass.VipStoreResponse;

import utils.GoogleAdsManager;
import utils.PreferenceManager;

public class VipStoreActivity extends BaseActivity {

    public AdManager adManager;
    public BadgeView dialogBinding;
    /**
     * Static, so one handler is shared by every instance; onCreate replaces it and onDestroy
     * clears its queue and sets it to null, so any user must check for null first.
     */
    public static Handler fromBView;
    public ProgressDialogHelper loadingHelper;
    public DialogUtils storeManager;
    public MessageDialog messageDialog;
    public VipStoreResponse vipStoreData;
    public Dialog setDialog;
    public VipWatchPreferences watchPrefs;
    public final boolean[] isNavigating = new boolean[]{false};
    public final Rect[] tabBounds = new Rect[1];
    public VipStoreBinding binding;
    /**
     * Set true by loadStoreData and false in onCreate; while it is true, onBackPressed does not
     * show an interstitial.
     */
    public boolean loadingInProgress = false;
    /**
     * Each of these hour fields starts at 24 and is overwritten in onCreate only when that
     * category has a stored date.
     */
    public int cardHours = 24;
    public int tableHours = 24;
    public int avatarHours = 24;
    public int badgeHours = 24;
    public int themeHours = 24;
    /**
     * Attached only while the table or background tab is shown; every tab switch detaches it
     * before the list is rebuilt.
     */
    public final PagerSnapHelper listHelper = new PagerSnapHelper();
    public int selectedTab = 0;
    public long lastUpdate = 0;
    public BadgeActionListener selectedItem = null;
    public String pendingGems = "0";
    public Dialog pendingDialog;
    public String pendingCash = "0";
    /**
     * Item image strings the user has already watched an ad for; showSetDialog asks for two ads
     * for an unwatched Background or Badge_o, and one ad otherwise.
     */
    public ArrayList watchedBackgrounds = new ArrayList();
    /**
     * Holds the elapsedRealtime value of the last accepted tap, for the 2-second debounce in
     * setOnClickAction.
     */
    public long lastClickTime = 0;
    public String pendingCoins = "0";

    public final ViewTouchListener touchListener = new ViewTouchListener(this, 2);

    public boolean adShown = false;

    public VipStoreActivity() {
        new Random();
    }

    /**
     * Builds a new dialog on every call and stores it and its binding on the activity, replacing
     * any earlier ones. The item details and both prices go to one listener shared by the three
     * buttons.
     */
    public static void showSetDialog(VipStoreActivity activity, String itemType, long price, String itemName, String itemImage, int id, BadgeActionListener selectedItem1) {
        activity.setDialog = new Dialog(activity, R.style.Theme_Transparentall);
        activity.setDialog.requestWindowFeature(1);
        activity.dialogBinding = (BadgeView) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.vip_store_dialog, null, false);
        activity.setDialog.setContentView(activity.dialogBinding.getRoot());
        activity.setDialog.setCancelable(true);

        ConstraintLayout con_1 = activity.setDialog.findViewById(R.id.constraint_1);
        ConstraintLayout con_2 = activity.setDialog.findViewById(R.id.constraint_2);

        SharedPreferences sp = PreferenceManager.preferences;
        // The "vip_store_get_items" setting picks the options: 0 hides the second block, 1 hides
        // the first, and any other value shows both. With no preferences the value is 1.
        int getWatchAdStatus = (sp == null) ? 1 : sp.getInt("vip_store_get_items", 1);
        if (getWatchAdStatus == 0) {
            con_2.setVisibility(View.GONE);
        } else {
            SharedPreferences sp2 = PreferenceManager.preferences;
            getWatchAdStatus = (sp2 == null) ? 1 : sp2.getInt("vip_store_get_items", 1);
            if (getWatchAdStatus == 1) {
                con_1.setVisibility(View.GONE);
            } else {
                con_1.setVisibility(View.VISIBLE);
                con_2.setVisibility(View.VISIBLE);
            }
        }


        if (activity.setDialog.getWindow() != null)
            activity.setDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        // For example, a "Background" whose image is not in watchedBackgrounds shows 2. Once it is
        // listed, or for any other type such as "Card", it shows 1.
        if ((itemType.equalsIgnoreCase("Background") || itemType.equalsIgnoreCase("Badge_o")) && !activity.watchedBackgrounds.contains(itemImage)) {
            activity.dialogBinding.adCountText.setText("2");
        } else {
            activity.dialogBinding.adCountText.setText("1");
        }

        // Both badge variants share the word "Badge" in the title; other types use their own type
        // string as is.
        if (itemType.equalsIgnoreCase("Badge_h") || itemType.equalsIgnoreCase("Badge_o")) {
            activity.dialogBinding.titleText.setText(String.format("Set This %s For", "Badge"));
        } else {
            activity.dialogBinding.titleText.setText(String.format("Set This %s For", itemType));
        }


        activity.dialogBinding.priceText.setText(activity.storeManager.formatAmount(price));

        // ten times the base price
        long tenfoldPrice = price * 10L;
        // A price of 250 shows 2,500 here, formatted by storeManager like the base price.
        activity.dialogBinding.tenfoldPriceText.setText(activity.storeManager.formatAmount(tenfoldPrice));
        // The same listener instance goes on the watch-ad, buy and close buttons, and it gets both
        // the base and tenfold prices.
        SetDialogTouchListener clickListener = new SetDialogTouchListener(activity, itemType, id, price, itemName, selectedItem1, itemImage, tenfoldPrice);
        activity.dialogBinding.watchAdButton.setOnTouchListener(clickListener);
        activity.dialogBinding.buyButton.setOnTouchListener(clickListener);
        activity.dialogBinding.closeButton.setOnTouchListener(clickListener);

        DialogUtils.showDialog(activity, activity.setDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Dismisses and drops any message dialog already held first, so at most one is kept. btnRetry
     * is passed to the RetryListener that the positive button uses.
     */
    public final void showMessageDialog(String title, String message, String btnText, boolean btnRetry) {
        if (messageDialog != null) {
            if (messageDialog.isShowing())
                DialogUtils.dismissDialog(this, messageDialog);
            messageDialog = null;
        }

        DialogBuilder messageDialogBuilder = new DialogBuilder();
        messageDialogBuilder.title = title;
        messageDialogBuilder.message = message;
        RetryListener retryLIstener = new RetryListener(this, btnRetry, 2);
        messageDialogBuilder.positiveText = btnText;
        messageDialogBuilder.positiveListener = retryLIstener;

        messageDialog = messageDialogBuilder.withActivity(this);
        DialogUtils.showDialog(this, messageDialog, R.style.PauseDialogAnimation);
    }

    /**
     * Does nothing until onCreate has created loadingHelper. The hiding work is posted to the UI
     * thread, so callers on any thread may use it, and any exception is only logged.
     */
    public final void dismissLoading() {
        try {
            if (loadingHelper != null)
                runOnUiThread(new VipStoreLoadingRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the wait text, marks loading as in progress, then emits itemName on the io scheduler
     * and delivers it on the main thread to a PurchaseTask, which receives every argument. Nothing
     * here waits for the task or clears loadingInProgress.
     */
    public final void loadStoreData(boolean updateUI, int id, long price, String itemName, BadgeActionListener selectedItem, String itemImage, boolean cancelable) {
        String loadingText = getResources().getString(R.string.PleaseWait);
        try {
            runOnUiThread(new VipStoreLoadingTextRunnable(this, loadingText));
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadingInProgress = true;

        // The library's default buffer size, used below as the prefetch for observeOn.
        int flag = Flowable.bufferSize();
        Observable<String> obs = Observable.just(itemName);
        Objects.requireNonNull(Schedulers.io(), "scheduler is null");
        Observable<String> subscribeOnObs = obs.subscribeOn(Schedulers.io());
        // A null main-thread scheduler stops the call here with a NullPointerException, before any
        // subscription.
        if (AndroidSchedulers.mainThread() == null) {
            throw new NullPointerException("scheduler == null");
        }
        // delayError is false, so an error reaches the subscriber without waiting for buffered
        // items.
        Observable<String> onObs = subscribeOnObs.observeOn(AndroidSchedulers.mainThread(), false, flag);
        onObs.subscribe(new PurchaseTask(this, itemName, id, itemImage, selectedItem, updateUI, cancelable, price));
    }

    /**
     * Resets all five tabs to the unselected drawable first, so exactly one tab shows as selected
     * afterwards.
     */
    public final void selectTab(TextView selectedTab) {
        binding.avatarTab.setBackgroundResource(R.drawable.tab_unselection);
        binding.badgeTab.setBackgroundResource(R.drawable.tab_unselection);
        binding.cardTab.setBackgroundResource(R.drawable.tab_unselection);
        binding.tableTab.setBackgroundResource(R.drawable.tab_unselection);
        binding.backgroundTab.setBackgroundResource(R.drawable.tab_unselection);

        selectedTab.setBackgroundResource(R.drawable.tab_selection);
    }

    @Override
    public final void finish() {
        super.finish();

        VipWatchPreferences param = watchPrefs;
        ArrayList list = watchedBackgrounds;

        // The separator must match the one onCreate splits on. An entry that contains the
        // separator would come back as two entries.
        String UtilString = TextUtils.join("‚‗‚", (String[]) list.toArray(new String[list.size()]));
        SharedPreferences prefs = ((SharedPreferences) param.preferences);
        prefs.edit().putString("watch_background", UtilString).apply();
    }

    @Override
    public final void onBackPressed() {
        // randomN lies in 1..100. With the default adProb of 10, only draws 1 to 10 pass, so the
        // ad branch runs about one time in ten. An adProb of 0 turns it off.
        Random random = new Random();
        int randomN = random.nextInt(100) + 1;
        SharedPreferences sp1 = PreferenceManager.preferences;
        int adProb = (sp1 == null) ? 10 : sp1.getInt("vipstore_close_interads", 10);

        if (adProb != 0 && adProb >= randomN &&
                Dashboard.isVipOpened) {
            // Even when the ad branch is chosen, no ad is shown while a purchase load is in
            // progress, but the screen still closes.
            if (!loadingInProgress)
                GoogleAdsManager.getInstance().showInterstitialAd(this, null);
            // This branch returns before the custom exit transition, so it uses the default
            // animation.
            super.onBackPressed();
            return;
        }


        super.onBackPressed();
        overridePendingTransition(R.anim.none, R.anim.slide_in_left_exit);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // storeManager must be set before the expiry checks below, which use it to clear the card
        // bitmap and to read the cached response.
        binding = (VipStoreBinding) DataBindingUtil.setContentView(this, R.layout.vip_store);
        storeManager = DialogUtils.getInstance();
        loadingInProgress = false;
        adManager = AdManager.getInstance(getApplicationContext());

        // Created before the network check, because finish, which runs when offline, writes the
        // watched list through watchPrefs.
        watchPrefs = new VipWatchPreferences(this);
        // An empty stored string splits into an empty array, so a first run starts with an empty
        // list.
        ArrayList list = new ArrayList(Arrays.asList(TextUtils.split(((SharedPreferences) watchPrefs.preferences).getString("watch_background", ""), "‚‗‚")));


        watchedBackgrounds = list;

        VipStoreMessageCallback callback = new VipStoreMessageCallback(this);
        // The message callback gets this activity; other code can reach it only through the static
        // field while this screen exists.
        fromBView = new Handler(callback);

        if (PreferenceManager.isNetworkAvailable(this)) {

            loadingHelper = new ProgressDialogHelper(this);
            int countSec, timeInHour;
            String stringmessage = getResources().getString(R.string.PleaseWait);
            try {
                runOnUiThread(new VipStoreLoadingTextRunnable(this, stringmessage));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A date of -1 means nothing is active. Otherwise the time from now to the stored
            // date, in milliseconds and cast to int, is passed with the length of an hour in
            // milliseconds (3,600,000) and the stored hour count to MathUtil.hoursRemaining; zero
            // or less clears the stored avatar.
            if (PreferenceManager.getVipStoreAvatarDate() != -1L) {
                countSec = (int) (PreferenceManager.getVipStoreAvatarDate() - System.currentTimeMillis());
                int hour = PreferenceManager.getAvatarHour();
                timeInHour = MathUtil.hoursRemaining(countSec, (3600 * 1000), hour);
                avatarHours = timeInHour;
                if (timeInHour <= 0) {
                    PreferenceManager.setVipStoreAvatarDate(-1L);
                    PreferenceManager.setVipStoreAvatar("");
                    PreferenceManager.resetAvatar();
                    // Falls back to the default avatar only when there is no profile image URL and
                    // no avatar image is set.
                    if (PreferenceManager.getProfileImageUrl().length() <= 0) {
                        if (PreferenceManager.getAvatarImage() == 0) {
                            PreferenceManager.setAvatarImage(R.drawable.default_avatar);
                        }
                    }
                }
            }

            // Same expiry check as for avatars; an expired badge clears its date and stored value.
            if (PreferenceManager.getVipStoreBadgeDate() != -1L) {
                countSec = (int) (PreferenceManager.getVipStoreBadgeDate() - System.currentTimeMillis());
                int hour = PreferenceManager.getBadgeHour();
                timeInHour = MathUtil.hoursRemaining(countSec, (3600 * 1000), hour);
                badgeHours = timeInHour;
                if (timeInHour <= 0) {
                    PreferenceManager.setVipStoreBadgeDate(-1L);
                    PreferenceManager.setVipStoreBadge("");
                }
            }

            // Besides the stored card values, the cached card back bitmap is dropped so the old
            // card back is not drawn again.
            if (PreferenceManager.getVipStoreCardsDate() != -1L) {
                countSec = (int) (PreferenceManager.getVipStoreCardsDate() - System.currentTimeMillis());
                int hour = PreferenceManager.getCardHour();
                timeInHour = MathUtil.hoursRemaining(countSec, (3600 * 1000), hour);
                cardHours = timeInHour;
                if (timeInHour <= 0) {
                    PreferenceManager.setVipStoreCardsDate(-1L);
                    PreferenceManager.setVipStoreCards("");
                    PreferenceManager.setVipStoreCardsLoadUrl("");
                    storeManager.cardBackBitmap = null;
                }
            }

            // An expired table clears its date, its stored value and its load URL.
            if (PreferenceManager.getVipStoreTableDate() != -1L) {
                countSec = (int) (PreferenceManager.getVipStoreTableDate() - System.currentTimeMillis());
                int hour = PreferenceManager.getTableHour();
                timeInHour = MathUtil.hoursRemaining(countSec, (3600 * 1000), hour);
                tableHours = timeInHour;
                if (timeInHour <= 0) {
                    PreferenceManager.setVipStoreTableDate(-1L);
                    PreferenceManager.setVipStoreTable("");
                    PreferenceManager.setVipStoreTableLoadUrl("");
                }
            }

            // An expired theme clears its date, its stored value and its load URL.
            if (PreferenceManager.getVipStoreThemeDate() != -1L) {
                countSec = (int) (PreferenceManager.getVipStoreThemeDate() - System.currentTimeMillis());
                int hour = PreferenceManager.getThemeHour();
                timeInHour = MathUtil.hoursRemaining(countSec, 3600 * 1000, hour);
                themeHours = timeInHour;
                if (timeInHour <= 0) {
                    PreferenceManager.setVipStoreThemeDate(-1L);
                    PreferenceManager.setVipStoreTheme("");
                    PreferenceManager.setVipStoreThemeLoadUrl("");
                }
            }

            // The five tabs and the back button share one touch listener instance.
            binding.avatarTab.setOnTouchListener(touchListener);
            binding.badgeTab.setOnTouchListener(touchListener);
            binding.cardTab.setOnTouchListener(touchListener);
            binding.tableTab.setOnTouchListener(touchListener);
            binding.backgroundTab.setOnTouchListener(touchListener);
            binding.backButton.setOnTouchListener(touchListener);

            try {
                // A response already held by storeManager is cloned and the avatar grid shows at
                // once. Otherwise VipStoreLoader fetches one and its listener takes over, and the
                // wait text stays until then.
                if (storeManager.vipStoreResponse != null && storeManager.vipStoreResponse.getData() != null) {
                    vipStoreData = storeManager.vipStoreResponse.clone();

                    // The S3 base URL is saved only when the response carries one, so a missing
                    // URL keeps the earlier value.
                    if (storeManager.vipStoreResponse.getData() != null && storeManager.vipStoreResponse.getData().getS3Url() != null) {
                        PreferenceManager.setS3BaseUrl(storeManager.vipStoreResponse.getData().getS3Url());
                    }


                    // Five columns with adapter type 0 is the same setup the avatar tab uses in
                    // setOnClickAction.
                    GridLayoutManager lm = new GridLayoutManager(getApplicationContext(), 5);
                    binding.storeList.setLayoutManager(lm);


                    List avatar = new ArrayList();
                    if (vipStoreData.getData().getAvatar() != null) {
                        avatar = vipStoreData.getData().getAvatar();
                    }
                    // A null avatar list becomes an empty one, so the adapter always gets a list.
                    AvatarAdapter vipStoreAdapter = new AvatarAdapter(this, avatar, 0);
                    binding.storeList.setAdapter(vipStoreAdapter);
                    dismissLoading();

                } else {
                    VipStoreLoader.load(new VipStoreCatalogueListener(this));
                }
            } catch (Exception e) {
                // Any failure here, including from the clone or the adapter, shows the no-internet
                // dialog with a retry button.
                e.printStackTrace();
                showMessageDialog(getResources().getString(R.string.No_Internet_title),
                        getResources().getString(R.string.No_Internet_Msg),
                        "Retry..", true);
            }

        } else finish();

    }

    @Override
    public final void onDestroy() {
        Handler handler = fromBView;
        if (handler != null) {
            // Removes pending messages and callbacks first, so nothing queued runs against this
            // finished activity.
            handler.removeCallbacksAndMessages(null);
            fromBView = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the balance shows the current chips after returning from
        // another screen.
        binding.balanceText.setText(storeManager.formatAmount(PreferenceManager.getChips()));
    }

    
    /**
     * Picks the view by identity against the binding. Each tab highlights itself and, once data is
     * present, clears the list, detaches the snap helper, then sets a layout manager and adapter:
     * avatars in 5 columns as type 0, cards in 6 as type 1, tables and backgrounds horizontal and
     * snapping as types 2 and 3, and badges vertical with BadgeAdapter.
     */
    @SuppressLint("NonConstantResourceId")
    public void setOnClickAction(View v) {


        // elapsedRealtime does not jump when the wall clock changes. A tap 1,500 ms after the last
        // accepted one is dropped without updating lastClickTime, so the window always counts from
        // the last accepted tap.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000)
            return; // too soon, ignore

        lastClickTime = SystemClock.elapsedRealtime();


        if (v.equals(binding.avatarTab)) { // avatar tab
            selectTab(binding.avatarTab);
            // Without loaded data only the tab highlight changes; the list keeps what it showed
            // before.
            if (vipStoreData != null) {
                binding.storeList.removeAllViews();

                // Detaching first means a snap helper left by the table or background tab does not
                // stay on the grid.
                listHelper.attachToRecyclerView(null);
                GridLayoutManager lm = new GridLayoutManager(getApplicationContext(), 5);
                binding.storeList.setLayoutManager(lm);

                List avatar = new ArrayList();
                if (vipStoreData.getData().getAvatar() != null) {
                    avatar = vipStoreData.getData().getAvatar();
                }
                AvatarAdapter adapter = new AvatarAdapter(this, avatar, 0);
                binding.storeList.setAdapter(adapter);

            }

        } else if (v.equals(binding.badgeTab)) { //badge tab

            selectTab(binding.badgeTab);
            if (vipStoreData != null) {

                binding.storeList.removeAllViews();

                listHelper.attachToRecyclerView(null);
                // Badges use their own adapter in a vertical list rather than AvatarAdapter.
                LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                binding.storeList.setLayoutManager(lm);

                List badgeDatas = new ArrayList();
                if (vipStoreData.getData().getBadge() != null) {
                    badgeDatas = vipStoreData.getData().getBadge();
                }
                BadgeAdapter badgeAdapter = new BadgeAdapter(this, badgeDatas);
                binding.storeList.setAdapter(badgeAdapter);
            }
        } else if (v.equals(binding.cardTab)) //card

        {

            selectTab(binding.cardTab);
            if (vipStoreData != null) {
                binding.storeList.removeAllViews();

                listHelper.attachToRecyclerView(null);
                GridLayoutManager lm = new GridLayoutManager(getApplicationContext(), 6);
                binding.storeList.setLayoutManager(lm);

                List card = new ArrayList();
                if (vipStoreData.getData().getCard() != null) {
                    card = vipStoreData.getData().getCard();
                }
                AvatarAdapter adapter = new AvatarAdapter(this, card, 1);
                binding.storeList.setAdapter(adapter);
            }

        } else if (v.equals(binding.tableTab)) {

            selectTab(binding.tableTab);
            if (vipStoreData != null) {
                binding.storeList.removeAllViews();

                listHelper.attachToRecyclerView(null);
                LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                binding.storeList.setLayoutManager(lm);
                // Attached only after the horizontal layout manager is set, so snapping works on
                // that layout.
                listHelper.attachToRecyclerView(binding.storeList);

                List table = new ArrayList();
                if (vipStoreData.getData().getTable() != null) {
                    table = vipStoreData.getData().getTable();
                }
                AvatarAdapter adapter = new AvatarAdapter(this, table, 2);
                binding.storeList.setAdapter(adapter);

            }

        } else if (v.equals(binding.backgroundTab)) { //background


            selectTab(binding.backgroundTab);
            if (vipStoreData != null) {
                binding.storeList.removeAllViews();

                listHelper.attachToRecyclerView(null);
                LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                binding.storeList.setLayoutManager(lm);
                // Same setup as the table tab, with adapter type 3 for backgrounds.
                listHelper.attachToRecyclerView(binding.storeList);

                List background = new ArrayList();
                if (vipStoreData.getData().getBackground() != null) {
                    background = vipStoreData.getData().getBackground();
                }
                AvatarAdapter adapter = new AvatarAdapter(this, background, 3);
                binding.storeList.setAdapter(adapter);
            }
        } else if (v.equals(binding.backButton)) {
            // The back button takes the same path as system back, so the interstitial chance
            // applies to it too.
            onBackPressed();
        }
    }
}

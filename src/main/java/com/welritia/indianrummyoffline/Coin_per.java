/*
 * Sells chip packs and a remove-ads pack, and restores the remove-ads state. onCreate fills pack
 * titles, price labels and remove-ads images from the store JSON in
 * RemoteConfigManager2.chipsStore. It then creates a BillingManager with this activity as
 * listener, and that manager's setup callback queries details for the five ids in products and
 * wraps the OK results into productList. A pack tap picks the matching product from productList
 * and launches the purchase flow, so buying depends on that asynchronous query having answered
 * first. Purchase updates are moved to the UI thread, and billing errors become an alert dialog.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.ProductDetails;
import com.welritia.storeconfig.BillingUpdatesListener;
import com.welritia.storeconfig.CommonProduct;
import com.welritia.storeconfig.store.BillingManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PreferenceManager;

public class Coin_per extends BaseActivity implements View.OnClickListener, BillingUpdatesListener {


    /**
     * Pack backgrounds by slot: 0 to 4 are packs whose ids are products[0..4], and 5 is the
     * restore area. Slot i pairs with products[i], prices[i] and txt_bt[i].
     */
    public final ImageView[] imgEffect = new ImageView[6];
    /**
     * Filled in onCreate by store_array position, in step with txtchips and isRemoveAds; slots the
     * JSON does not reach stay null.
     */
    public final String[] prices = new String[6];
    /**
     * Index i matches pack slot i in onClick, and the whole array is sent to the product-details
     * query. Index 4 is also the id given to BillingManager.
     */
    public final String[] products = new String[]{"indianrummyofflinechipspack4", "indianrummyofflinechipspack3", "indianrummyofflinechipspack2", "indianrummyofflinechipspack1", "indianrummyofflineremoveads"};
    public final String[] txtchips = new String[6];
    /**
     * A value of 1 in a slot below 4 swaps that background to the store_remove image; other
     * values, and slots 4 and 5, keep the layout image.
     */
    public final int[] isRemoveAds = new int[6];
    /**
     * Price-label ids by slot. The last is restore_btn, the same view found for txt_restore, so
     * when store JSON is read, txt_bt[5] and txt_restore are one view whose text becomes
     * prices[5].
     */
    public final int[] textID = new int[]{R.id.txt_btn_buy1, R.id.txt_btn_buy2, R.id.txt_btn_buy3, R.id.txt_btn_buy4, R.id.txt_btn_buy5, R.id.restore_btn};
    public final TextView[] txt_bt = new TextView[6];
    /**
     * Null until the first product-details query returns OK; onClick's purchase path reads it
     * inside its try block.
     */
    public ArrayList<CommonProduct> productList;
    public BillingManager mBillingManager;
    public TextView txt_title4, txt_title3, txt_title2, txt_title1, txt_title5, txt_restore, txt_restoreBtn;
    public ImageView coin_store_back_button;
    public Animation animClickTap;

    public final DialogUtils utils = DialogUtils.getInstance();

    /**
     * Static, so it outlives this screen; it is set to 100 just before a purchase lookup and
     * launch.
     */
    public static int purchaseStatus = -10;
    /**
     * The restore dialog on screen, if any; showRestoreDialog replaces it and its OK button sets
     * it back to null.
     */
    public Dialog temp;
    /**
     * Taken from the "from" extra; a value of 1 makes the close button open the call-break table
     * screen before finishing.
     */
    public int chipsType = 0;

    /**
     * Shown in onCreate, dismissed when the product-details query answers, and released in
     * onDestroy.
     */
    public ProgressDialogHelper pd;
    public Dialog alertDialog;
    public AdManager adHelper;
    // avoid double taps
    public long mLastClickTime = 0;

    /**
     * The progress dialog is created before BillingManager because the billing setup callback
     * dismisses it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coinstore);

        //show progress dialog...


        pd = new ProgressDialogHelper(this);
        pd.showWithMessage("Please wait...");

        Animation cointapAnim = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.freechipanim);

        animClickTap = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.button_click);
        adHelper = AdManager.getInstance(getApplicationContext());
        // Without the extra, chipsType stays 0 and closing only finishes this screen.
        if (getIntent().hasExtra("from")) {
            chipsType = getIntent().getIntExtra("from", 0);

        }

        utils.logEvent("chip_store_open", getClass().getSimpleName());
        TextView Coin_Store_Title = (TextView) findViewById(R.id.coin_title);
        coin_store_back_button = (ImageView) findViewById(R.id.close_btn_coin);

        coin_store_back_button.setOnClickListener(this);

        // Each slot pairs a background image with a title view; the titles receive chip counts
        // from the store JSON below.
        imgEffect[0] = (ImageView) findViewById(R.id.imgbg);
        txt_title1 = (TextView) findViewById(R.id.txt_title10);


        imgEffect[1] = (ImageView) findViewById(R.id.imgbg2);
        txt_title2 = (TextView) findViewById(R.id.txt_title20);

        imgEffect[2] = (ImageView) findViewById(R.id.imgbg3);
        txt_title3 = (TextView) findViewById(R.id.txt_title30);

        imgEffect[3] = (ImageView) findViewById(R.id.imgbg4);
        txt_title4 = (TextView) findViewById(R.id.txt_title40);
        imgEffect[4] = (ImageView) findViewById(R.id.imgbg5);
        txt_title5 = (TextView) findViewById(R.id.txt_title50);


        // Slot 5 has no title; it is the restore area, together with two restore text views.
        imgEffect[5] = (ImageView) findViewById(R.id.imgbg6);
        txt_restore = (TextView) findViewById(R.id.restore_btn);
        txt_restoreBtn = (TextView) findViewById(R.id.restore_txt);

        imgEffect[5].setOnClickListener(this);
        txt_restore.setOnClickListener(this);
        txt_restoreBtn.setOnClickListener(this);

        // The fifth title stays hidden, although it later receives txtchips[4] as raw text.
        txt_title5.setVisibility(View.GONE);

        // onClick finds the tapped slot by comparing view identity against this array.
        for (ImageView img_effect : imgEffect) {

            img_effect.setOnClickListener(this);
        }

        // When the string is empty, titles and price labels keep their layout text and txt_bt
        // stays all null, so only background taps reach onClick's slot loop.
        String storeString = RemoteConfigManager2.chipsStore;

        if (!storeString.isEmpty())
        {
            try {
                // Expects {"store_array":[{"price":...,"chips":...,"remove_ads":...}, ...]}; entry
                // i fills slot i, so at most six entries fit the arrays.
                JSONObject root = new JSONObject(storeString);
                JSONArray storeArray = root.getJSONArray("store_array");
                for(int i=0;i<storeArray.length();i++)
                {
                    JSONObject storeObj = storeArray.getJSONObject(i);
                    prices[i] = storeObj.getString("price");
                    txtchips[i] = storeObj.getString("chips");
                    isRemoveAds[i] = storeObj.getInt("remove_ads");
                }

                // For entries 0 to 3, chips must be a decimal long: "25000" becomes 25000L before
                // numberFormat formats it. A non-number throws NumberFormatException, which the
                // JSONException handler below does not catch.
                txt_title1.setText(utils.numberFormat.format(Long.parseLong(txtchips[0])));
                txt_title2.setText(utils.numberFormat.format(Long.parseLong(txtchips[1])));
                txt_title3.setText(utils.numberFormat.format(Long.parseLong(txtchips[2])));
                txt_title4.setText(utils.numberFormat.format(Long.parseLong(txtchips[3])));
                txt_title5.setText(txtchips[4]);

                // Runs for all six slots, so slot 5's restore_btn label also gets prices[5] and
                // this click listener.
                for (int i = 0; i < 6; i++) {
                    txt_bt[i] = (TextView) findViewById(textID[i]);

                    if (txt_bt[i] != null) {

                        txt_bt[i].setText(String.valueOf(prices[i]));
                        txt_bt[i].setOnClickListener(this);

                        // The i < 4 bound keeps slots 4 and 5 on their layout images whatever
                        // their remove_ads value.
                        if(isRemoveAds[i]==1 && i < 4)
                        {
                            imgEffect[i].setImageDrawable(getResources().getDrawable(R.drawable.store_remove));
                        }
                    }

                }
            }
            catch (JSONException ex)
            {
                // A parse error is only printed; entries read before it keep their values, and the
                // rest of the block is skipped.
                ex.printStackTrace();
            }
        }

        // Setup completion arrives in onBillingClientSetupFinished. The id passed is products[4].
        mBillingManager = new BillingManager(this, this, "indianrummyofflineremoveads");


    }


    /**
     * Asks for "inapp" details of all five ids. On OK the result is rewrapped as CommonProduct
     * objects in a fresh productList; on any other code productList keeps its previous value,
     * which is null on first setup.
     */
    @Override
    public final void onBillingClientSetupFinished() {

        mBillingManager
                .queryProductDetailsAsync("inapp" , Arrays.asList(
                        products) ,
                        (billingResult, productDetailsResult) ->
                        {
                            // The wait is over whether the list came or not.
                            pd.dismiss();
                            int responseCode = billingResult
                                    .getResponseCode();


                            if ( responseCode == BillingResponseCode.OK )
                            {
                                List<ProductDetails> productDetails = productDetailsResult
                                        .getProductDetailsList();

                                // Built new on each OK answer, so a second setup callback replaces
                                // rather than appends. The order follows the answer, and onClick
                                // looks ids up first rather than trusting positions.
                                productList = new ArrayList<>();

                                for (ProductDetails productDetail : productDetails)
                                {
                                    CommonProduct commonProduct =
                                            new CommonProduct("Indian Rummy Offline" , productDetail
                                                    .getProductId() , productDetail);

                                    productList.add(commonProduct);

                                }

                            }
                        });
    }

    @Override
    public final void onConsumeFinished(String token) {
    }

    /**
     * runOnUiThread runs the runnable at once when already on the main thread and otherwise posts
     * it there, so result handling can touch views.
     */
    @Override
    public final void onPurchasesUpdated(String purchaseToken) {

        runOnUiThread(new PurchaseResultRunnable(this, purchaseToken));
    }

    @Override
    public final void onPurchasesInited() {

    }


    /**
     * Each return to the foreground points both activity fields of the shared DialogUtils instance
     * at this screen.
     */
    @Override
    public final void onResume() {
        super.onResume();

        utils.activity = this;
        utils.secondActivity = this;
    }

    /**
     * pd is released first; the alert is cancelled only if still showing, and errors in the two
     * guarded steps are printed, not thrown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        pd.release();
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.cancel();
                alertDialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            coin_store_back_button.setBackgroundResource(0);
        } catch (Exception exx) {
            exx.printStackTrace();
        }

    }

    /**
     * Set true when a pack or restore tap is handled. Paths that finish on the spot reset it; the
     * store purchase and queryPurchases paths leave it true.
     */
    public boolean purchasing = false;

    /**
     * Each tap goes through a one-second debounce, an optional interstitial and the tap animation,
     * then either closes the screen or acts on the tapped slot.
     */
    @Override
    public void onClick(View v) {
        // Example: taps at 10000 ms and 10600 ms. The second is dropped since 600 < 1000 and the
        // stored time stays 10000, so a tap at 11050 ms passes.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // The ad request comes before the tap's own action, even for the close button, and only
        // when no ad is showing or loading and the activity is still alive.
        if (!AdManager.isAdShowing(Coin_per.this)
                && !AdManager.isAdLoading(Coin_per.this)
                && !isFinishing()
                && !isDestroyed()

        ) {
            if (adHelper != null) {
                adHelper.showAd(5);
            }
        }


        v.startAnimation(animClickTap);
        if (v == coin_store_back_button) {

            if (chipsType == 1) {
                // Started by class name, as the Dashboard opens other parts' screens.
                Intent in = new Intent().setClassName(Coin_per.this, "com.welritia.callbreak.PlayOnTablecall");
                startActivity(in);
            }


            // Called after finish so the slide-out animation applies to this exit.
            this.finish();
            overridePendingTransition(R.anim.none, R.anim.close_from_right);
        } else {
            // Scans every slot; a tap matches slot i through its background or its price label,
            // and txt_bt entries are null when no store JSON was read.
            for (int i = 0; i < imgEffect.length; i++) {
                if (v == imgEffect[i] || (i < txt_bt.length && v == txt_bt[i])) {
                    try {
                        purchasing = true;
                        if (v == imgEffect[5] || v == txt_restore || v == txt_restoreBtn) {
                            // When isAdEnabled() is true the restore is answered from preferences
                            // alone: shouldShowAd() false gives the already-restored message, and
                            // true shows success and calls disableAds(). Otherwise the
                            // BillingManager is asked through queryPurchases(1).
                            if (PreferenceManager.isAdEnabled()) {

                                if (!PreferenceManager.shouldShowAd()) {
                                    showRestoreDialog("Remove Ads Pack Already Restored.");
                                } else {
                                    showRestoreDialog("Remove Ads Successfully");
                                    PreferenceManager.disableAds();
                                }
                                purchasing = false;

                            } else if (mBillingManager != null) {
                                mBillingManager.queryPurchases(1);
                            }
                        } else if (i == 4 && PreferenceManager.isAdEnabled()) {
                            showAlertDialog("You have Already purchase this package\nPlease Press restore button", "Already purchase");
                            purchasing = false;
                        } else if (mBillingManager != null) {
                            // Set before the lookup, so it is 100 even if the lookup throws.
                            purchaseStatus = 100;
                            // pick the product whose id matches this pack, else fall back to the one at the same index
                            CommonProduct product = null;
                            int ii = 0;
                            // Example with i = 2: if productList holds products[2] at ii = 3, the
                            // loop stops there. If no id matches, the loop reaches ii = size and
                            // takes productList.get(2); an empty or too short list throws
                            // IndexOutOfBoundsException, caught below.
                            while (true) {
                                if (ii >= productList.size()) {
                                    product = (CommonProduct) productList.get(i);
                                    break;
                                }
                                product = (CommonProduct) productList.get(ii);
                                if (product.getId().equalsIgnoreCase(products[i])) {
                                    break;
                                }
                                ii++;
                            }
                            // Hands the wrapped product object to the billing flow; the outcome
                            // comes back through this activity's listener methods.
                            mBillingManager.initiatePurchaseFlow(product.getObject());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Keeps at most one restore dialog: any previous one is dismissed and dropped before the new
     * one is built.
     */
    public final void showRestoreDialog(String txt) {

        if (temp != null) {

            if (temp.isShowing()) {
                DialogUtils.dismissDialog(this, temp);
            }
            temp = null;

        }

        // Same dialog layout as showAlertDialog, with the close image and second button hidden so
        // a single OK button remains under the Restore title.
        temp = new Dialog(Coin_per.this, R.style.Theme_Transparentall);
        temp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        temp.setContentView(R.layout.dialog);
        TextView tvTitle = (TextView) temp.findViewById(R.id.tvTitle);
        tvTitle.setText("Restore");
        TextView tvMsg = (TextView) temp.findViewById(R.id.tvMessage);
        ImageView ivfbLog = (ImageView) temp.findViewById(R.id.close);
        ivfbLog.setVisibility(View.GONE);
        Button b1 = (Button) temp.findViewById(R.id.button1);
        b1.setText("OK");
        b1.setBackgroundResource(R.drawable.green_button);
        Button b2 = (Button) temp.findViewById(R.id.button2);
        b2.setVisibility(View.GONE);


        tvMsg.setText(txt);

        // The OK button scales on press (50 ms) and release (125 ms); its click dismisses the
        // dialog and clears temp so the next call starts fresh.
        ViewScaleAnimator scaleAnimator = ViewScaleAnimator.attach(b1);
        scaleAnimator.prepare();
        scaleAnimator.pressDuration = 50L;
        scaleAnimator.releaseDuration = 125L;
        scaleAnimator.releaseInterpolator = scaleAnimator.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        scaleAnimator.setClickListener(v ->
                {
                    Coin_per.this.overridePendingTransition(R.anim.hold,
                            R.anim.fade_out);
                    DialogUtils.dismissDialog(Coin_per.this, temp);
                    temp = null;
                });

        // Shown with the PauseDialogAnimation window style.
        DialogUtils.showDialog(Coin_per.this, temp, R.style.PauseDialogAnimation);

    }


    /**
     * Cancels any alert still showing, then builds a new one in alertDialog. Its OK click
     * dismisses it but keeps the reference, and onDestroy cancels it if it is still showing.
     */
    public final void showAlertDialog(String messageTobeDisplay, String tittleOfAlertDialod) {


        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.cancel();
                alertDialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        alertDialog = new Dialog(this, R.style.Theme_Transparentall);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog);
        TextView tvTitle = (TextView) alertDialog.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) alertDialog.findViewById(R.id.tvMessage);

        ImageView ivfbLog = (ImageView) alertDialog.findViewById(R.id.close);
        ivfbLog.setVisibility(View.GONE);
        Button b1 = (Button) alertDialog.findViewById(R.id.button1);
        b1.setBackgroundResource(R.drawable.green_button);
        b1.setText("OK");
        Button b2 = (Button) alertDialog.findViewById(R.id.button2);
        b2.setBackgroundResource(R.drawable.green_button);
        b2.setVisibility(View.GONE);
        tvTitle.setText(tittleOfAlertDialod);
        tvMsg.setText(messageTobeDisplay);

        ViewScaleAnimator scaleAnimator = ViewScaleAnimator.attach(b1);
        scaleAnimator.prepare();
        scaleAnimator.pressDuration = 50L;
        scaleAnimator.releaseDuration = 125L;
        scaleAnimator.releaseInterpolator = scaleAnimator.pressInterpolator = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
        scaleAnimator.setClickListener(v ->
                {
                    Coin_per.this.overridePendingTransition(R.anim.hold, R.anim.fade_out);
                    DialogUtils.dismissDialog(Coin_per.this, alertDialog);

                });

        // Skipped while the activity is finishing, so no dialog is put over a closing screen.
        if (!isFinishing()) {
            if (alertDialog != null && !alertDialog.isShowing()) {
                DialogUtils.showDialog(Coin_per.this, alertDialog, R.style.DialogAnimation);
            }
        }


    }

    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * Same exit animation as the close button, but without the chipsType check, so back never
     * opens the call-break screen.
     */
    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.none, R.anim.close_from_right);
    }


    /**
     * Every billing error gets the same message; the Error argument is not read.
     */
    @Override
    public final void onError(Error error) {
        showAlertDialog("There is some problem Purchasing this pack. Try Restoring if already purchased.", "Purchase Failed");
    }
}

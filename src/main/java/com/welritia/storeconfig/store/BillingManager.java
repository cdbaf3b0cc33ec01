/*
 * Wraps a Play Billing client for one activity: the constructor connects it, and each public
 * request (product query, purchase flow, purchase query, consume) becomes a Runnable that runs at
 * once while connected or after a new connection succeeds. Those runnables go through the static
 * dispatch methods back to private instance methods that call the client. Purchase results, from a
 * purchase flow or from a purchase query with a nonzero period, reach one listener that consumes
 * each purchase's token, acknowledges an unacknowledged remove-ads product and reports to the
 * BillingUpdatesListener. Pending consume tokens sit in a set shared by consumeAsync and the
 * consume callback.
 */
package com.welritia.storeconfig.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.welritia.storeconfig.BillingUpdatesListener;
import com.welritia.storeconfig.QueryResponseListener;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

/**
 * The app's side of Play Billing: connects the BillingClient, lists the products, starts purchase
 * flows, consumes what was bought (acknowledging the remove-ads product) and restores purchases.
 * The client's own work (service binding, buy intents, request bundles) is the billing library's,
 * here its stand-in's (stubs/): this class calls only the client's public API.
 */
public class BillingManager {

    private static final String TAG = "BillingManager";
    /**
     * Built in the constructor and set to null by destroy once a ready connection has been ended.
     */
    BillingClient mBillingClient;
    final String removeAdSku;
    private final Activity mActivity;
    final BillingUpdatesListener mBillingUpdatesListener;
    /**
     * Tokens whose consume was sent and not yet confirmed; created by the first consumeAsync call,
     * so it stays null until then.
     */
    private Set<String> mTokensToBeConsumed;
    /**
     * Written only by the connection callbacks; executeServiceRequest reads it to choose between
     * running a request now and connecting first.
     */
    private boolean mIsServiceConnected;
    private final PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {
            // A non-OK code (0 is the library's OK code) or a null list, which launchPurchaseFlow
            // sends when a flow cannot start, is reported as an Error carrying the debug message,
            // and nothing is consumed.
            if (purchases == null || result.getResponseCode() != 0) {
                int localResponseCode = result.getResponseCode();
                Error localError = new Error("Purchase Failed:", new Throwable(result.getDebugMessage()));
                mBillingUpdatesListener.onError(localError);
                return;
            }else{
                // An OK result with no purchases still notifies the listener, with an empty
                // product id.
                if(purchases.isEmpty()){
                    mBillingUpdatesListener.onPurchasesUpdated("");
                    return;
                }
                for (Purchase purchase : purchases) {
                    // Purchases whose purchaseState is 4 are skipped with no consume, acknowledge
                    // or listener call; a missing state reads as 1 and is processed.
                    if (purchase.OooO0OO.optInt("purchaseState", 1) == 4) {
                        continue;
                    }
                    // Consume is requested for the purchase before the acknowledge check, so both
                    // requests can go out for the remove-ads token.
                    handlePurchase(purchase);
                    for (int a=0; a<purchase.getProducts().size(); a++) {
                        JSONObject purchaseInfo=purchase.OooO0OO;
                        int localAcknowledgedState = purchaseInfo.optInt("purchaseState", 1);
                        boolean localAcknowledged =  purchaseInfo.optBoolean("acknowledged", true);
                        // Since state 4 was skipped above, the ternary yields 1 and z reduces to
                        // the acknowledged flag: state 1 with acknowledged false gives z false, so
                        // the acknowledge below runs. A missing flag counts as acknowledged.
                        boolean z = (localAcknowledgedState != 4 ? 1 : 2) != 1 || localAcknowledged;
                        if (purchase.getProducts().get(a).equalsIgnoreCase(removeAdSku) && !z) {
                            // The token key is read first, with purchaseToken as the fallback.
                            String acknowledgeOpToken =
                                    purchaseInfo.optString(
                                            "token", purchaseInfo.optString("purchaseToken"));
                            if (acknowledgeOpToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }

                            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(acknowledgeOpToken)
                                    .build();
                            // The acknowledge callback only reads the response code.
                            mBillingClient.acknowledgePurchase(acknowledgeParams, new PurchaseAcknowledger());
                        }
                    }
                    // Only the first product id of each processed purchase is reported, once per
                    // purchase.
                    mBillingUpdatesListener.onPurchasesUpdated(purchase.getProducts().get(0));
                }

            }

        }
    };

    /**
     * Explicit intent for the Play Store billing bind action, used only to probe whether such a
     * service is installed.
     */
    private static Intent getBindServiceIntent() {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        return intent;
    }

    /**
     * Fields are assigned before the null check, but a null activity still throws before any
     * client is built. The connection starts at once and, when setup returns OK, onSetupComplete
     * runs through the static dispatcher.
     */
    public BillingManager(Activity activity, final BillingUpdatesListener updatesListener, String removeAdSku) {
        this.removeAdSku = removeAdSku;
        mActivity = activity;
        mBillingUpdatesListener = updatesListener;
        if(activity==null)
            throw new IllegalArgumentException("Please provide a valid Context.");

        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build();
        Runnable executeOnSuccess = () -> dispatchSetupComplete(BillingManager.this);
        startServiceConnection(executeOnSuccess);
    }

    // Static entry points used by the runnable and callback classes created in this class.
    public static void dispatchQueryPurchasesResult(BillingManager manager, int period, BillingResult result, List purchases) {
        manager.onQueryPurchasesResult(period, result, purchases);
    }

    public static void dispatchQueryPurchases(BillingManager manager, int period) {
        manager.queryPurchasesInternal(period);
    }

    public static void dispatchConsumeResult(BillingManager manager, BillingResult result, String token) {
        manager.onConsumeResult(result, token);
    }

    public static void dispatchQueryProductDetails(BillingManager manager, List skuList, String itemType, QueryResponseListener listener) {
        manager.queryProductDetailsInternal(skuList, itemType, listener);
    }

    public static void dispatchConsume(BillingManager manager, String token, ConsumeResponseListener listener) {
        manager.consumeAsyncInternal(token, listener);
    }

    public static void dispatchPurchaseFlow(BillingManager manager, Object product) {
        manager.launchPurchaseFlow(product);
    }

    public static void dispatchSetupComplete(BillingManager manager) {
        manager.onSetupComplete();
    }

    /**
     * True when at least one installed service answers the billing bind intent; a null or empty
     * result gives false.
     */
    public static boolean isIabServiceAvailable(Context context) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentServices(getBindServiceIntent(), 0);
        return list != null && list.size() > 0;
    }


    /**
     * If setup does not return OK, the runnable never runs and the caller gets no callback; each
     * call made while disconnected starts its own connection attempt.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            runnable.run();
        } else {
            startServiceConnection(runnable);
        }
    }
    /**
     * Requests a consume of the same token once per product; consumeAsync drops repeats while that
     * token is still pending.
     */
    final void handlePurchase(Purchase purchase) {
        Objects.toString(purchase);
        for (int a=0; a<purchase.getProducts().size(); a++){
            JSONObject purchaseInfo=purchase.OooO0OO;
            String acknowledgeOpToken =
                    purchaseInfo.optString(
                            "token", purchaseInfo.optString("purchaseToken"));
            consumeAsync(acknowledgeOpToken);
        }
    }
    /**
     * Only an OK result clears the token from the pending set; a failed token stays, so later
     * consumeAsync calls for it return early. The listener is told in both cases.
     */
    private void onConsumeResult(BillingResult result, String token) {
        if (result.getResponseCode() == 0) {
            mTokensToBeConsumed.remove(token);
        }
        mBillingUpdatesListener.onConsumeFinished(token);
    }
    /**
     * The listener here is the one built in consumeAsync, which routes the result to
     * onConsumeResult.
     */
    private void consumeAsyncInternal(final String token, ConsumeResponseListener listener) {
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build();
        mBillingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Receives only ProductDetails, since initiatePurchaseFlow drops other types; each flow
     * carries a single product.
     */
    private void launchPurchaseFlow(Object product) {
        ProductDetails productDetails=(ProductDetails)product;
        if (productDetails == null) {
            throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        List<BillingFlowParams.ProductDetailsParams> billingItems = Arrays.asList(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build());
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(billingItems)
                .build();
        // A flow that cannot start is reported like a failed purchase.
        BillingResult launchResult = mBillingClient.launchBillingFlow(mActivity, flowParams);
        if (launchResult.getResponseCode() != 0) {
            purchaseListener.onPurchasesUpdated(launchResult, null);
        }
    }

    /**
     * Product type strings passed to the client; with SOURCE retention the annotation is gone at
     * run time and only the constants are used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        @NonNull String SUBS = "subs";
        @NonNull String INAPP = "inapp";
    }


    /**
     * Period 0 makes onQueryPurchasesFinished fetch owned purchases without passing them to the
     * purchase listener.
     */
    private void onSetupComplete() {
        mBillingUpdatesListener.onBillingClientSetupFinished();
        queryPurchases(0);
    }

    /**
     * A null id or a null type throws while the list is built, before any request; an empty
     * skuList skips the loop and throws the empty-list error.
     */
    private void queryProductDetailsInternal(List<String> skuList, String itemType, final QueryResponseListener listener) {
        ArrayList<QueryProductDetailsParams.Product> productItem = new ArrayList<>();
        for (String paramList1 : skuList) {
            if(paramList1==null)
                throw new IllegalArgumentException("Product id must be provided.");
            if(itemType==null)
                throw new IllegalArgumentException("Product type must be provided.");
            productItem.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(paramList1)
                    .setProductType(itemType)
                    .build());
        }
        if (productItem.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productItem)
                .build();
        // The listener gets the billing result and the product details as the client gives them.
        mBillingClient.queryProductDetailsAsync(params, listener::onProductDetailsResponse);
    }
    private void onQueryPurchasesResult(int period, BillingResult result, List purchases) {
        onQueryPurchasesFinished(result, (List<Purchase>) purchases, period);
    }
    /**
     * The period rides through the callback so onQueryPurchasesFinished can decide whether to
     * redeliver; only in-app purchases are queried.
     */
    private void queryPurchasesInternal(final int period) {
        System.currentTimeMillis();
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(ProductType.INAPP)
                .build();
        mBillingClient.queryPurchasesAsync(params,
                (result, purchases) -> dispatchQueryPurchasesResult(BillingManager.this, period, result, purchases));
        System.currentTimeMillis();
    }
    /**
     * A null client, as after destroy, or a non-OK result ends quietly. With mode 0 the purchases
     * are dropped; any other mode, such as IN_APP_RESTORE, feeds them to the purchase listener,
     * which consumes and reports each as if just bought.
     */
    private void onQueryPurchasesFinished(BillingResult defUpdatesListener, List<Purchase> purchases, int mode) {
        BillingClient billingClient = this.mBillingClient;

        if ((billingClient==null) || (defUpdatesListener.getResponseCode() != 0)) {
            int localResponseCode = defUpdatesListener.getResponseCode();
            return;
        }
        int purchasesSize=purchases.size();
        if (mode != 0) {
            purchaseListener.onPurchasesUpdated( defUpdatesListener, purchases);
        }


    }

    /**
     * Returns what Security.verifyPurchase returns for the stored key, and false when it throws
     * IOException.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            String key = BASE_64_ENCODED_PUBLIC_KEY;
            return Security.verifyPurchase(key, signedData, signature);
        } catch (IOException e) {
            e.toString();
            return false;
        }
    }

    /**
     * A token already pending is ignored, so each token has at most one consume in flight. It is
     * added before the request runs, so it stays pending even if the connection never comes up.
     */
    public void consumeAsync(String purchaseToken) {
        if (mTokensToBeConsumed == null) {
            mTokensToBeConsumed = new HashSet<>();
        } else if (mTokensToBeConsumed.contains(purchaseToken)) {
            return;
        }
        mTokensToBeConsumed.add(purchaseToken);
        ConsumeResponseListener listener = (result, token) -> dispatchConsumeResult(BillingManager.this, result, token);
        executeServiceRequest(() -> dispatchConsume(BillingManager.this, purchaseToken, listener));
    }

    /**
     * Ends the connection only when the client is ready; otherwise the client is kept and later
     * requests still reach it.
     */
    public void destroy() {
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

    public Context getContext() {
        return mActivity;
    }

    /**
     * Any argument that is not ProductDetails, null included, is ignored without a callback.
     */
    public void initiatePurchaseFlow(final Object product) {
        Objects.toString(product);
        if (!(product instanceof ProductDetails)) {
            return;
        }
        Runnable runnable = () -> dispatchPurchaseFlow(BillingManager.this, product);
        executeServiceRequest(runnable);
    }
    /**
     * Arguments are checked in queryProductDetailsInternal, so bad input throws only when the
     * request runs, which may be inside the connection callback.
     */
    public void queryProductDetailsAsync(final String itemType, final List<String> skuList, final QueryResponseListener listener) {
        final Runnable queryProductDetailsRequest = () -> dispatchQueryProductDetails(BillingManager.this, skuList, itemType, listener);
        executeServiceRequest(queryProductDetailsRequest);
    }
    public void queryPurchases(final int period) {
        Runnable queryToExecute = () -> dispatchQueryPurchases(BillingManager.this, period);
        executeServiceRequest(queryToExecute);
    }

    /**
     * A non-OK setup leaves the connected flag unchanged and the runnable unrun.
     */
    public void startServiceConnection(final Runnable executeOnSuccess) {
        BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag makes the next request start a new connection rather than run
                // against the lost one.
                mIsServiceConnected = false;
            }
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    mIsServiceConnected = true;
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
            }
        };
        mBillingClient.startConnection(billingClientStateListener);
    }



    /**
     * A nonzero period for queryPurchases, so the owned purchases it finds are redelivered to the
     * purchase listener.
     */
    final static int IN_APP_RESTORE = 17;
    /**
     * Key passed to Security.verifyPurchase by verifyValidSignature.
     */
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
}

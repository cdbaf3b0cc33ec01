package com.welritia.storeconfig.store;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.welritia.indianrummyoffline.BillingClient;
import com.welritia.indianrummyoffline.BillingClientImpl;
import com.welritia.indianrummyoffline.BillingListener;
import com.welritia.indianrummyoffline.BillingResult;
import com.welritia.indianrummyoffline.BillingResults;
import com.welritia.indianrummyoffline.BillingServiceCall;
import com.welritia.indianrummyoffline.BillingTask;
import com.welritia.indianrummyoffline.ConnectTask;
import com.welritia.indianrummyoffline.ConsumeFallback;
import com.welritia.indianrummyoffline.ConsumeListener;
import com.welritia.indianrummyoffline.ConverterHolder;
import com.welritia.indianrummyoffline.DispatchRunnable2;
import com.welritia.indianrummyoffline.DispatchRunnable8;
import com.welritia.indianrummyoffline.DispatchRunnable9;
import com.welritia.indianrummyoffline.EventFactory;
import com.welritia.indianrummyoffline.MagicSpinnerUiTask;
import com.welritia.indianrummyoffline.ProductDetails;
import com.welritia.indianrummyoffline.ProductDetailsListener;
import com.welritia.indianrummyoffline.ProductItem;
import com.welritia.indianrummyoffline.ProductItemBuilder;
import com.welritia.indianrummyoffline.ProductQuery;
import com.welritia.indianrummyoffline.ProrationInfo;
import com.welritia.indianrummyoffline.PurchaseHistoryHandler;
import com.welritia.indianrummyoffline.PurchaseHolder;
import com.welritia.indianrummyoffline.PurchaseInfo;
import com.welritia.indianrummyoffline.PurchasesListener;
import com.welritia.indianrummyoffline.QueryConfig;
import com.welritia.indianrummyoffline.QueryResult;
import com.welritia.indianrummyoffline.ServiceConnector;
import com.welritia.indianrummyoffline.SessionInfo;
import com.welritia.indianrummyoffline.SkuDetailsChecks;
import com.welritia.indianrummyoffline.StringBuildUtils;
import com.welritia.indianrummyoffline.TaskDispatchRunnable;
import com.welritia.storeconfig.BillingUpdatesListener;
import com.welritia.storeconfig.CommonProduct;
import com.welritia.storeconfig.QueryResponseListener;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class BillingManager {

    private static final String TAG = "BillingManager";
    BillingClient mBillingClient;
    final String removeAdSku;
    private final Activity mActivity;
    final BillingUpdatesListener mBillingUpdatesListener;
    private Set<String> mTokensToBeConsumed;
    private boolean mIsServiceConnected;
    private final PurchasesListener purchaseListener = new PurchasesListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {
            if (purchases == null || result.responseCode != 0) {
                int localResponseCode = result.responseCode;
                Error localError = new Error("Purchase Failed:", new Throwable(result.debugMessage));
                mBillingUpdatesListener.onError(localError);
                return;
            }else{
                if(purchases.isEmpty()){
                    mBillingUpdatesListener.onPurchasesUpdated("");
                    return;
                }
                for (Purchase purchase : purchases) {
                    if (purchase.OooO0OO.optInt("purchaseState", 1) == 4) {
                        continue;
                    }
                    handlePurchase(purchase);
                    for (int a=0; a<purchase.getProducts().size(); a++) {
                        JSONObject purchaseInfo=purchase.OooO0OO;
                        int localAcknowledgedState = purchaseInfo.optInt("purchaseState", 1);
                        boolean localAcknowledged =  purchaseInfo.optBoolean("acknowledged", true);
                        boolean z = (localAcknowledgedState != 4 ? 1 : 2) != 1 || localAcknowledged;
                        if (purchase.getProducts().get(a).equalsIgnoreCase(removeAdSku) && !z) {
                            String acknowledgeOpToken =
                                    purchaseInfo.optString(
                                            "token", purchaseInfo.optString("purchaseToken"));
                            if (acknowledgeOpToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }

                            PurchaseHolder purchaseHolder = new PurchaseHolder(0);
                            purchaseHolder.token = acknowledgeOpToken;
                            BillingClient localBillingClient=mBillingClient;
                            PurchaseAcknowledger listener = new PurchaseAcknowledger();
                            BillingClientImpl localImpl=(BillingClientImpl)localBillingClient;
                            // The acknowledge callback only reads the response code.
                            int localResponseCode;
                            if (!localImpl.isReady()) {
                                localResponseCode = BillingResults.ERROR.responseCode;
                                localImpl.logEvent(EventFactory.createEvent(2, 3, BillingResults.ERROR));
                            } else if (TextUtils.isEmpty(purchaseHolder.getToken())) {
                                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                                localResponseCode = BillingResults.INVALID_PURCHASE_TOKEN.responseCode;
                                localImpl.logEvent(EventFactory.createEvent(26, 3, BillingResults.INVALID_PURCHASE_TOKEN));
                            } else if (!localImpl.pendingPurchasesSupported) {
                                localResponseCode = BillingResults.PENDING_PURCHASES_UNSUPPORTED.responseCode;
                                localImpl.logEvent(EventFactory.createEvent(27, 3, BillingResults.PENDING_PURCHASES_UNSUPPORTED));
                            } else if (!(localImpl.submitTask(new BillingTask(localImpl, purchaseHolder, listener, 4), 30000L, new MagicSpinnerUiTask(localImpl, listener, 15), localImpl.getHandler())!=null)) {
                                BillingResult unavailableResult = localImpl.getUnavailableResult();
                                localResponseCode = unavailableResult.responseCode;
                                localImpl.logEvent(EventFactory.createEvent(25, 3, unavailableResult));
                            }
                        }
                    }
                    mBillingUpdatesListener.onPurchasesUpdated(purchase.getProducts().get(0));
                }

            }

        }
    };

    private static Intent getBindServiceIntent() {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        return intent;
    }

    public BillingManager(Activity activity, final BillingUpdatesListener updatesListener, String removeAdSku) {
        this.removeAdSku = removeAdSku;
        mActivity = activity;
        mBillingUpdatesListener = updatesListener;
        QueryConfig queryConfig=new QueryConfig(false);
        if(activity==null)
            throw new IllegalArgumentException("Please provide a valid Context.");
        if(!queryConfig.enabled)
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");

        BillingClientImpl billingClient=new BillingClientImpl(queryConfig,activity,purchaseListener );
        mBillingClient=billingClient;
        Runnable executeOnSuccess = new ConnectTask(BillingManager.this, 6);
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

    public static void dispatchConsume(BillingManager manager, String token, ConsumeListener listener) {
        manager.consumeAsyncInternal(token, listener);
    }

    public static void dispatchPurchaseFlow(BillingManager manager, Object product) {
        manager.launchPurchaseFlow(product);
    }

    public static void dispatchSetupComplete(BillingManager manager) {
        manager.onSetupComplete();
    }

    public static boolean isIabServiceAvailable(Context context) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentServices(getBindServiceIntent(), 0);
        return list != null && list.size() > 0;
    }


    private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            runnable.run();
        } else {
            startServiceConnection(runnable);
        }
    }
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
    private void onConsumeResult(BillingResult result, String token) {
        if (result.responseCode == 0) {
            mTokensToBeConsumed.remove(token);
        }
        mBillingUpdatesListener.onConsumeFinished(token);
    }
    private void consumeAsyncInternal(final String token, ConsumeListener listener) {
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        PurchaseHolder purchaseHolder = new PurchaseHolder(1);
        purchaseHolder.token = token;
        BillingClient localBillingClient=mBillingClient;
        BillingClientImpl localImpl=(BillingClientImpl)localBillingClient;
        if (!localImpl.isReady()) {
            localImpl.logEvent(EventFactory.createEvent(2, 4, BillingResults.ERROR));
            String consumeOpToken = purchaseHolder.getToken();
            ((PurchaseHistoryHandler) listener).forwardBillingResult(BillingResults.ERROR, consumeOpToken);
        } else if (!(localImpl.submitTask(new BillingTask(localImpl, purchaseHolder, listener, 0), 30000L, new ConsumeFallback(localImpl, listener, purchaseHolder, 10), localImpl.getHandler()) != null)) {
            BillingResult unavailableResult = localImpl.getUnavailableResult();
            localImpl.logEvent(EventFactory.createEvent(25, 4, unavailableResult));
            String consumeOpToken = purchaseHolder.getToken();
            ((PurchaseHistoryHandler) listener).forwardBillingResult(unavailableResult, consumeOpToken);
        }
    }

    private void launchPurchaseFlow(Object product) {
        QueryResult productInfo= new QueryResult();
        ProductDetails productDetails=(ProductDetails)product;
        productInfo.primary = productDetails;
        if( productDetails.getOneTimePurchaseOffer()!=null) {
            String OfferDetails = productDetails.getOneTimePurchaseOffer().offerToken;
            if (OfferDetails != null) {
                productInfo.secondary = OfferDetails;
            }
        }
        zzaa.zzc((ProductDetails) productInfo.primary, "ProductDetails is required for constructing ProductDetailsParams.");
        if (((ProductDetails) productInfo.primary).subscriptionOffers!=null) {
            zzaa.zzc((String) productInfo.secondary, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }

        ImmutableList localImmutableList= ImmutableList.of(new SessionInfo(productInfo)) ;
        ArrayList<SessionInfo> billingItems = new ArrayList(localImmutableList);

        boolean  localBoolean = true ^ billingItems.isEmpty();
        if(localBoolean){
            SessionInfo paramCommonSessionInfo = (SessionInfo) billingItems.get(0);
            for (int i1 = 0; i1 < billingItems.size(); i1++) {
                SessionInfo localCommonSessionInfo = (SessionInfo) billingItems.get(i1);
                if (localCommonSessionInfo == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i1 != 0) {
                    ProductDetails localCommonProductDetails = localCommonSessionInfo.session;
                    if (!localCommonProductDetails.productType.equals(paramCommonSessionInfo.session.productType)) {
                        if (!localCommonProductDetails.productType.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }
            }
            String skuId = paramCommonSessionInfo.session.productJson.optString("packageName");
            Iterator localIterator = billingItems.iterator();
            while (localIterator.hasNext()) {
                SessionInfo localCommonSessionInfo = (SessionInfo) localIterator.next();
                if ((!paramCommonSessionInfo.session.productType.equals("play_pass_subs"))&&(!localCommonSessionInfo.session.productType.equals("play_pass_subs"))) {
                    if (!skuId.equals(localCommonSessionInfo.session.productJson.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }
            }

            PurchaseInfo flowParams=new PurchaseInfo();
            flowParams.active = false;
            flowParams.active |= true ^ billingItems.isEmpty();
            flowParams.active &= !((SessionInfo) billingItems.get(0)).session.productJson.optString("packageName").isEmpty();
            flowParams.name = null;
            flowParams.id = null;
            int localOldSkuParamsProvided = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean  localOriginalExternalTransactionIdProvided = !TextUtils.isEmpty(null);
            if ((localOldSkuParamsProvided != 0) && (localOriginalExternalTransactionIdProvided)) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            ProrationInfo localSubscriptionUpdateParams=new ProrationInfo(0);
            localSubscriptionUpdateParams.oldPurchaseToken = null;
            localSubscriptionUpdateParams.prorationMode = 0;
            localSubscriptionUpdateParams.originalExternalTransactionId = null;
            flowParams.price = localSubscriptionUpdateParams;
            flowParams.history = new ArrayList();
            flowParams.consumable = false;
            flowParams.billingItem = zzai.zzj(billingItems);

            BillingClient localBillingClient=mBillingClient;
            Activity activity = mActivity;
            BillingClientImpl localImpl = (BillingClientImpl) localBillingClient;
            if (localImpl.listenerHolder == null || localImpl.listenerHolder.purchasesListener == null) {
                localImpl.logEvent(EventFactory.createEvent(12, 2, BillingResults.CLIENT_NOT_CREATED));
            }
            else if (!localImpl.isReady()) {
                BillingResult localBillingResult = BillingResults.ERROR;
                localImpl.logEvent(EventFactory.createEvent(2, 2, localBillingResult));
                localImpl.notifyListener(localBillingResult);
            } else{
                purchaseSubscribe(localImpl, activity, flowParams);
            }

        } else {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        @NonNull String SUBS = "subs";
        @NonNull String INAPP = "inapp";
    }

    private static void purchaseSubscribe(BillingClientImpl billingClientImpl,Activity activity,PurchaseInfo flowParams){

        ArrayList<Object> toReplaceSkuList = new ArrayList<>();
        toReplaceSkuList.addAll(flowParams.history);
        List<SessionInfo> localSubItems = (List<SessionInfo>) flowParams.billingItem;
        SkuDetailsChecks.checkSkuDetails(zzan.zza(toReplaceSkuList, null));
        SessionInfo paramCommonSessionInfo = (SessionInfo) zzan.zza(localSubItems, null);
        String productId = paramCommonSessionInfo.session.productId;
        String productType =  paramCommonSessionInfo.session.productType;
        if (((productType.equals("subs")) && (!billingClientImpl.subscriptionsSupported))) {
            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
            billingClientImpl.logEvent(EventFactory.createEvent(9, 2, BillingResults.SUBSCRIPTIONS_UNSUPPORTED));
            billingClientImpl.notifyListener(BillingResults.SUBSCRIPTIONS_UNSUPPORTED);
            return;
        }

        boolean extraParamsProvided = flowParams.name == null && flowParams.id == null && flowParams.price.originalExternalTransactionId == null && flowParams.price.prorationMode == 0 && !flowParams.active && !flowParams.consumable ? false : true;
        if (extraParamsProvided && !billingClientImpl.extraParamsSupported) {
            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
            billingClientImpl.logEvent(EventFactory.createEvent(18, 2, BillingResults.EXTRA_PARAMS_UNSUPPORTED));
            billingClientImpl.notifyListener(BillingResults.EXTRA_PARAMS_UNSUPPORTED);
            return;
        }
        if (toReplaceSkuList.size() > 1 && !billingClientImpl.multiItemSupported) {
            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
            billingClientImpl.logEvent(EventFactory.createEvent(19, 2, BillingResults.MULTI_ITEM_UNSUPPORTED));
            billingClientImpl.notifyListener(BillingResults.MULTI_ITEM_UNSUPPORTED);
            return;
        }

        if (!localSubItems.isEmpty() && !billingClientImpl.productDetailsSupported) {
            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            billingClientImpl.logEvent(EventFactory.createEvent(20, 2, BillingResults.PRODUCT_DETAILS_UNSUPPORTED));
            billingClientImpl.notifyListener(BillingResults.PRODUCT_DETAILS_UNSUPPORTED);
            return;
        }
        Future localFuture11;
        int failureEventCode;
        if (billingClientImpl.extraParamsSupported) {
            boolean localIsBillingLibraryLicenseable = billingClientImpl.pendingPurchasesSupported;
            boolean billingLibraryPendingProducts = billingClientImpl.pendingSubscriptionsSupported;
            QueryConfig localPendingPurchasesParams = billingClientImpl.queryConfig;
            boolean bqEnabled = localPendingPurchasesParams.enabled;
            boolean bqLicenseEnabled = localPendingPurchasesParams.locked;
            boolean bqIsAccountEmpty = billingClientImpl.alternativeBillingSupported;
            String versionName = billingClientImpl.billingLibraryVersion;
            Bundle localBundle5 = StringBuildUtils.createStringBundle("playBillingLibraryVersion", versionName);
            int subItemSize = flowParams.price.prorationMode;
            if (subItemSize != 0) {
                int billingReplacementMode = flowParams.price.prorationMode;
                String str3 = "prorationMode";
                localBundle5.putInt(str3, billingReplacementMode);
            }
            if (!TextUtils.isEmpty(flowParams.name)) {
                localBundle5.putString("accountId", flowParams.name);
            }
            if (!TextUtils.isEmpty(flowParams.id)) {
                localBundle5.putString("obfuscatedProfileId", flowParams.id);
            }
            if (flowParams.consumable) {
                localBundle5.putBoolean("isOfferPersonalizedByDeveloper", true);
            }
            if (!TextUtils.isEmpty(null)){
                localBundle5.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty(flowParams.price.oldPurchaseToken)) {
                localBundle5.putString("oldSkuPurchaseToken", flowParams.price.oldPurchaseToken);
            }
            if (!TextUtils.isEmpty(null)){
                localBundle5.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty(flowParams.price.originalExternalTransactionId)) {
                localBundle5.putString("originalExternalTransactionId", flowParams.price.originalExternalTransactionId);
            }
            if (!TextUtils.isEmpty(null)){
                localBundle5.putString("paymentsPurchaseParams", null);
            }
            if (localIsBillingLibraryLicenseable && bqEnabled) {
                localBundle5.putBoolean("enablePendingPurchases", true);
            }
            if (billingLibraryPendingProducts && bqLicenseEnabled) {
                localBundle5.putBoolean("enablePendingPurchaseForSubscriptions", true);
            }
            if (bqIsAccountEmpty) {
                localBundle5.putBoolean("enableAlternativeBilling", true);
            }
            if (!toReplaceSkuList.isEmpty()) {
                // flowParams.history is always left empty, so this branch never completes.
                ArrayList<String> priceChangeConfirmationDetailsTokens = new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                Iterator historyIterator = toReplaceSkuList.iterator();
                if (historyIterator.hasNext()) {
                    SkuDetailsChecks.checkSkuDetails(historyIterator.next());
                    throw null;
                }
                if (!priceChangeConfirmationDetailsTokens.isEmpty()) {
                    localBundle5.putStringArrayList("skuDetailsTokens", priceChangeConfirmationDetailsTokens);
                }
                if (toReplaceSkuList.size() > 1){
                    ArrayList<String> localAdditionalSkuTypes2 = new ArrayList<>(toReplaceSkuList.size() - 1);
                    ArrayList<String> localAdditionalSkuTags = new ArrayList<>(toReplaceSkuList.size() - 1);
                    if (1 < toReplaceSkuList.size()) {
                        SkuDetailsChecks.checkSkuDetails(toReplaceSkuList.get(1));
                        throw null;
                    }
                    localBundle5.putStringArrayList("additionalSkus", localAdditionalSkuTypes2);
                    localBundle5.putStringArrayList("additionalSkuTypes", localAdditionalSkuTags);
                }

            } else {
                ArrayList<String> additionalSkuTypes2 = new ArrayList<>(localSubItems.size() - 1);
                ArrayList<String> additionalSkuTypes3 = new ArrayList<>(localSubItems.size() - 1);
                ArrayList<String> priceChangeConfirmationDetailsTokens2 = new ArrayList<>();
                ArrayList<String> localPurchaseOfferIdList3 = new ArrayList<>();
                ArrayList<String> localHistoryItemList = new ArrayList<>();
                int i1 = 0;
                while (i1 < localSubItems.size()) {
                    SessionInfo localCommonSessionInfo2 = (SessionInfo) localSubItems.get(i1);
                    ProductDetails productDetails = localCommonSessionInfo2.session;
                    if (!productDetails.skuDetailsToken.isEmpty()) {
                        priceChangeConfirmationDetailsTokens2.add(productDetails.skuDetailsToken);
                    }
                    localPurchaseOfferIdList3.add(localCommonSessionInfo2.token);
                    if (!TextUtils.isEmpty(productDetails.serializedDocId)) {
                        localHistoryItemList.add(productDetails.serializedDocId);
                    }
                    if (i1 > 0) {
                        additionalSkuTypes2.add(((SessionInfo) localSubItems.get(i1)).session.productId);
                        additionalSkuTypes3.add(((SessionInfo) localSubItems.get(i1)).session.productType);
                    }
                    i1++;
                }
                localBundle5.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", localPurchaseOfferIdList3);
                if (!priceChangeConfirmationDetailsTokens2.isEmpty()) {
                    localBundle5.putStringArrayList("skuDetailsTokens", priceChangeConfirmationDetailsTokens2);
                }
                if (!localHistoryItemList.isEmpty()) {
                    localBundle5.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", localHistoryItemList);
                }
                if (!additionalSkuTypes2.isEmpty()) {
                    localBundle5.putStringArrayList("additionalSkus", additionalSkuTypes2);
                    localBundle5.putStringArrayList("additionalSkuTypes", additionalSkuTypes3);
                }
            }
            if (localBundle5.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.skuOfferIdTokenSupported) {
                billingClientImpl.logEvent(EventFactory.createEvent(21, 2, BillingResults.OFFER_ID_TOKEN_UNSUPPORTED));
                billingClientImpl.notifyListener(BillingResults.OFFER_ID_TOKEN_UNSUPPORTED);
                return;
            }

            int localSkuDetailsParamPack;
            if (!TextUtils.isEmpty(paramCommonSessionInfo.session.productJson.optString("packageName"))) {
                localBundle5.putString("skuPackageName", paramCommonSessionInfo.session.productJson.optString("packageName"));
                localSkuDetailsParamPack = 1;
            } else {
                localSkuDetailsParamPack = 0;
            }
            if (!TextUtils.isEmpty(null)){
                localBundle5.putString("accountName", null);
            }
            Intent activityIntent = activity.getIntent();
            if (activityIntent == null) {
                zzb.zzk("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                String bSku = activityIntent.getStringExtra("PROXY_PACKAGE");
                localBundle5.putString("proxyPackage", bSku);
                try {
                    Context context = billingClientImpl.context;
                    PackageManager pm = context.getPackageManager();
                    PackageInfo info = pm.getPackageInfo(bSku, 0);
                    String cDetailsToken = info.versionName;
                    localBundle5.putString("proxyPackageVersion", cDetailsToken);
                } catch (PackageManager.NameNotFoundException zzb17) {
                    localBundle5.putString("proxyPackageVersion", "package not found");
                }
            }
            int requestType = billingClientImpl.productDetailsSupported && !localSubItems.isEmpty() ? 17
                    : billingClientImpl.skuPackageNameSupported && localSkuDetailsParamPack != 0 ? 15
                    : billingClientImpl.pendingPurchasesSupported ? 9 : 6;
            localFuture11 = billingClientImpl.submitTask(new BillingServiceCall(billingClientImpl, requestType, productId, productType, flowParams, localBundle5), 5000L, null, billingClientImpl.handler);
            failureEventCode = 78;
        } else {
            localFuture11 = billingClientImpl.submitTask(new BillingTask(billingClientImpl, productId, productType, 3), 5000L, null, billingClientImpl.handler);
            failureEventCode = 80;
        }
        try {
            if (!(localFuture11 != null)) {
                BillingResult localBillingResult = BillingResults.ERROR;
                billingClientImpl.logEvent(EventFactory.createEvent(25, 2, BillingResults.ERROR));
                billingClientImpl.notifyListener(localBillingResult);
                return;
            }
            Bundle localBundle5 = (Bundle) localFuture11.get(5000L, TimeUnit.MILLISECONDS);
            int i = zzb.zzb(localBundle5, "BillingClient");
            String localDebugMessage = zzb.zzg(localBundle5, "BillingClient");

            if (i != 0) {
                zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + i);
                BillingResult localBillingResult = BillingResults.fromResponseCode(i, localDebugMessage);
                int localResponseCode3 = localBundle5!=null? 23 : failureEventCode;
                billingClientImpl.logEvent(EventFactory.createEvent(localResponseCode3, 2, localBillingResult));
                billingClientImpl.notifyListener(localBillingResult);
                return;
            } else {
                Intent paramContext = new Intent(activity, ProxyBillingActivity.class);
                paramContext.putExtra("BUY_INTENT", (PendingIntent) localBundle5.getParcelable("BUY_INTENT"));
                activity.startActivity(paramContext);
            }
        } catch (TimeoutException | CancellationException localTimeoutException) {
            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", localTimeoutException);
            billingClientImpl.logEvent(EventFactory.createEvent(4, 2, BillingResults.TIMEOUT));
            billingClientImpl.notifyListener(BillingResults.TIMEOUT);
            return;
        } catch (Exception exception) {
            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
            BillingResult localBillingResultx = BillingResults.ERROR;
            billingClientImpl.logEvent(EventFactory.createEvent(5, 2, BillingResults.ERROR));
            billingClientImpl.notifyListener(localBillingResultx);
            return;
        }
        BillingResult localBillingResult23 = BillingResults.SUCCESS;

    }


    private void onSetupComplete() {
        mBillingUpdatesListener.onBillingClientSetupFinished();
        queryPurchases(0);
    }

    private void queryProductDetailsInternal(List<String> skuList, String itemType, final QueryResponseListener listener) {
        ArrayList<ProductItem> productItem = new ArrayList<>();
        for (String paramList1 : skuList) {
            ProductItemBuilder localBuilder = new ProductItemBuilder(0);
            localBuilder.productId = paramList1;
            localBuilder.productType = itemType;
            if("first_party".equals(itemType))
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            if(localBuilder.productId==null)
                throw new IllegalArgumentException("Product id must be provided.");
            if(localBuilder.productType==null)
                throw new IllegalArgumentException("Product type must be provided.");
            productItem.add( new ProductItem(localBuilder));
        }

        ImmutableList immutableList=ImmutableList.copyOf(productItem);
        Arrays.toString(immutableList.toArray());

        ConverterHolder localBuilder = new ConverterHolder((StringBuildUtils) null);
        if (immutableList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        final HashSet localHashSet = new HashSet();
        Iterator iterator = immutableList.iterator();
        while (iterator.hasNext()) {
            ProductItem params = (ProductItem) iterator.next();
            if (!"play_pass_subs".equals(params.productType)) {
                localHashSet.add(params.productType);
            }
        }
        if (localHashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        localBuilder.target= zzai.zzj(immutableList);

        ProductQuery params = new ProductQuery(localBuilder);
        BillingClient billingClient=mBillingClient;

        ProductDetailsListener productDetailsListener=new ProductDetailsListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                int flag=billingResult.responseCode;
                String flag1=billingResult.debugMessage;
                if(flag==0){
                    Objects.toString(productDetailsList);
                    ArrayList<CommonProduct> commonProductList=new ArrayList<>();
                    for(ProductDetails item:productDetailsList) {
                        try {
                            commonProductList.add(new CommonProduct(item.productId, item.name, item.getOneTimePurchaseOffer().formattedPrice, Double.valueOf(item.getOneTimePurchaseOffer().priceMicros), item));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    listener.onProductsQueryFinished(commonProductList);
                }

            }
        };
        BillingClientImpl localImpl = (BillingClientImpl) billingClient;
        if (!localImpl.isReady()) {
            BillingResult localBillingResult4 = BillingResults.ERROR;
            localImpl.logEvent(EventFactory.createEvent(2, 7, BillingResults.ERROR));
            productDetailsListener.onProductDetailsResponse(
                    localBillingResult4, new ArrayList());
        } else if (!localImpl.productDetailsSupported) {
            zzb.zzk("BillingClient", "Querying product details is not supported.");
            BillingResult localBillingResult5 = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
            localImpl.logEvent(EventFactory.createEvent(20, 7, BillingResults.PRODUCT_DETAILS_UNSUPPORTED));
            productDetailsListener.onProductDetailsResponse(localBillingResult5, new ArrayList());
        } else if (!(localImpl.submitTask(new BillingTask(localImpl, params, productDetailsListener, 1), 30000L, new MagicSpinnerUiTask(localImpl, productDetailsListener, 13), localImpl.getHandler()) != null)) {
            BillingResult localBillingResultEquester = localImpl.getUnavailableResult();
            localImpl.logEvent(EventFactory.createEvent(25, 7, localBillingResultEquester));
            productDetailsListener.onProductDetailsResponse(localBillingResultEquester, new ArrayList());
        }

    }
    private void onQueryPurchasesResult(int period, BillingResult result, List purchases) {
        onQueryPurchasesFinished(result, (List<Purchase>) purchases, period);
    }
    private void queryPurchasesInternal(final int period) {
        System.currentTimeMillis();
        BillingClient billingClient=mBillingClient;
        PurchaseHistoryHandler handler = new PurchaseHistoryHandler(this, period);
        BillingClientImpl localImpl = (BillingClientImpl) billingClient;
        localImpl.getClass();
        if (!localImpl.isReady()) {
            BillingResult localBillingResultEquesterx = BillingResults.ERROR;
            localImpl.logEvent(EventFactory.createEvent(2, 9, localBillingResultEquesterx));
            handler.forwardBillingList(localBillingResultEquesterx, zzai.zzk());

        } else if (TextUtils.isEmpty("inapp")) {
            zzb.zzk("BillingClient", "Please provide a valid product type.");
            BillingResult localBillingResultEquesterx = BillingResults.INVALID_PRODUCT_TYPE;
            localImpl.logEvent(EventFactory.createEvent(50, 9, localBillingResultEquesterx));
            handler.forwardBillingList(localBillingResultEquesterx, zzai.zzk());
        } else if (!(localImpl.submitTask(new BillingTask(localImpl, "inapp", handler, 2), 30000L, new MagicSpinnerUiTask(localImpl, handler, 12), localImpl.getHandler()) != null)) {
            BillingResult localBillingResultEquesterx = localImpl.getUnavailableResult();
            localImpl.logEvent(EventFactory.createEvent(25, 9, localBillingResultEquesterx));
            handler.forwardBillingList(localBillingResultEquesterx, zzai.zzk());

        }
        System.currentTimeMillis();
    }
    private void onQueryPurchasesFinished(BillingResult defUpdatesListener, List<Purchase> purchases, int mode) {
        BillingClient billingClient = this.mBillingClient;

        if ((billingClient==null) || (defUpdatesListener.responseCode != 0)) {
            int localResponseCode = defUpdatesListener.responseCode;
            return;
        }
        int purchasesSize=purchases.size();
        if (mode != 0) {
            purchaseListener.onPurchasesUpdated( defUpdatesListener, purchases);
        }


    }

    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            String key = BASE_64_ENCODED_PUBLIC_KEY;
            return Security.verifyPurchase(key, signedData, signature);
        } catch (IOException e) {
            e.toString();
            return false;
        }
    }

    public void consumeAsync(String purchaseToken) {
        if (mTokensToBeConsumed == null) {
            mTokensToBeConsumed = new HashSet<>();
        } else if (mTokensToBeConsumed.contains(purchaseToken)) {
            return;
        }
        mTokensToBeConsumed.add(purchaseToken);
        PurchaseHistoryHandler listener = new PurchaseHistoryHandler(this, IN_APP_RESTORE);
        executeServiceRequest(new DispatchRunnable2(this, 5, purchaseToken, listener));
    }

    public void destroy() {
        if (mBillingClient != null && mBillingClient.isReady()) {
            BillingClientImpl localImpl = (BillingClientImpl) mBillingClient;
            localImpl.getClass();
            localImpl.logSimpleEvent(EventFactory.createSimpleEvent(12));
            try {
                if (localImpl.listenerHolder!=null) {
                    localImpl.listenerHolder.release();
                }
                if (localImpl.serviceConnection !=null) {
                    ServiceConnector localBillingServiceConnection = localImpl.serviceConnection;
                    synchronized (localBillingServiceConnection.lock) {
                        localBillingServiceConnection.listener = null;
                        localBillingServiceConnection.disconnected = true;
                    }
                }
                if ((localImpl.serviceConnection !=null) && (localImpl.serviceBinder != null)) {
                    zzb.zzj("BillingClient", "Unbinding from service.");
                    localImpl.context.unbindService(localImpl.serviceConnection );
                    localImpl.serviceConnection =null;
                }
                localImpl.serviceBinder = null;
                if (localImpl.executorService != null) {
                    localImpl.executorService.shutdownNow();
                    localImpl.executorService = null;
                }
            } catch (Exception e) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                localImpl.state = 3;
            }
            mBillingClient = null;
        }
    }

    public Context getContext() {
        return mActivity;
    }

    public void initiatePurchaseFlow(final Object product) {
        Objects.toString(product);
        if (!(product instanceof ProductDetails)) {
            return;
        }
        Runnable runnable = new TaskDispatchRunnable(2, this,product);
        executeServiceRequest(runnable);
    }
    public void queryProductDetailsAsync(final String itemType, final List<String> skuList, final QueryResponseListener listener) {
        final Runnable queryProductDetailsRequest = new DispatchRunnable8(this, skuList, itemType, listener, 8);
        executeServiceRequest(queryProductDetailsRequest);
    }
    public void queryPurchases(final int period) {
        Runnable queryToExecute = new DispatchRunnable9(period, 9, this);
        executeServiceRequest(queryToExecute);
    }

    public void startServiceConnection(final Runnable executeOnSuccess) {
        BillingClient billingClient=mBillingClient;
        BillingListener billingClientStateListener = new BillingListener() {
            @Override
            public void onBillingServiceDisconnected() {
                mIsServiceConnected = false;
            }
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.responseCode == 0) {
                    mIsServiceConnected = true;
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
            }
        };

        BillingClientImpl localImpl = (BillingClientImpl) billingClient;
        if (localImpl.isReady()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
            localImpl.logSimpleEvent(EventFactory.createSimpleEvent(6));
            billingClientStateListener.onBillingSetupFinished(BillingResults.CONNECTED);
        } else if (localImpl.state == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingResult localBillingResult0 = BillingResults.SERVICE_BUSY;
            localImpl.logEvent(EventFactory.createEvent(37, 6, BillingResults.SERVICE_BUSY));
            billingClientStateListener.onBillingSetupFinished(localBillingResult0);
        } else if (localImpl.state == 3) {
            zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingResult localBillingResult1 = BillingResults.ERROR;
            localImpl.logEvent(EventFactory.createEvent(38, 6, BillingResults.ERROR));
            billingClientStateListener.onBillingSetupFinished(localBillingResult1);
        } else {
            localImpl.state = 1;
            zzb.zzj("BillingClient", "Starting in-app billing setup.");
            localImpl.serviceConnection = new ServiceConnector(localImpl, billingClientStateListener);
            Intent intent = getBindServiceIntent();
            List services = localImpl.context.getPackageManager().queryIntentServices(intent, 0);
            if ((services != null) && (!services.isEmpty())) {
                ServiceInfo serviceInfo = ((ResolveInfo) services.get(0)).serviceInfo;
                if (serviceInfo != null) {
                    String str = serviceInfo.packageName;
                    String str2 = serviceInfo.name;
                    if (!"com.android.vending".equals(str) || (str2 ==null)) {
                        zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                        localImpl.state = 0;
                        zzb.zzj("BillingClient", "Billing service unavailable on device.");
                        BillingResult localBillingResult2 = BillingResults.SERVICE_UNAVAILABLE;
                        localImpl.logEvent(EventFactory.createEvent(40, 6, localBillingResult2));
                        billingClientStateListener.onBillingSetupFinished(localBillingResult2);
                    } else {
                        ComponentName componentName = new ComponentName(str, str2);
                        Intent localIntent1 = new Intent(intent);
                        localIntent1.setComponent(componentName);
                        localIntent1.putExtra("playBillingLibraryVersion", localImpl.billingLibraryVersion);
                        if (localImpl.context.bindService(localIntent1, localImpl.serviceConnection, 1)) {
                            zzb.zzj("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                        localImpl.state = 0;
                        zzb.zzj("BillingClient", "Billing service unavailable on device.");
                        BillingResult localBillingResult3 = BillingResults.SERVICE_UNAVAILABLE;
                        localImpl.logEvent(EventFactory.createEvent(39, 6, localBillingResult3));
                        billingClientStateListener.onBillingSetupFinished(localBillingResult3);
                    }
                } else {
                    localImpl.state = 0;
                    zzb.zzj("BillingClient", "Billing service unavailable on device.");
                    BillingResult localBillingResult4 = BillingResults.SERVICE_UNAVAILABLE;
                    localImpl.logEvent(EventFactory.createEvent(1, 6, localBillingResult4));
                    billingClientStateListener.onBillingSetupFinished(localBillingResult4);
                }
            } else {
                localImpl.state = 0;
                zzb.zzj("BillingClient", "Billing service unavailable on device.");
                BillingResult localBillingResult5 = BillingResults.SERVICE_UNAVAILABLE;
                localImpl.logEvent(EventFactory.createEvent(41, 6, localBillingResult5));
                billingClientStateListener.onBillingSetupFinished(localBillingResult5);
            }

        }
    }



    final static int IN_APP_RESTORE = 17;
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
}

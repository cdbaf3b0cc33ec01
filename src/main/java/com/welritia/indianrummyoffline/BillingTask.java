/*
 * Runs one request against the billing service held by a shared PlayBillingClient, reading that
 * client's service binder, context, library version string and feature flags instead of keeping
 * state of its own. Each mode calls the service, turns the reply into a BillingResultInfo, reports
 * failures through client.reportEvent with an EventFactory event, and hands the outcome to the
 * listener in secondArg, or to PurchaseAcknowledger when acknowledging. Only mode 3 returns the
 * service reply from call(); every other mode returns null, so callers must read results from the
 * listener.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.welritia.storeconfig.store.PurchaseAcknowledger;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one request against the billing service. {@code mode} selects it: 0 consume, 1 product
 * details, 2 owned purchases, 3 a raw service call, anything else acknowledge.
 */
public final class BillingTask implements Callable {

    public final int mode;
    public final PlayBillingClient client;
    /**
     * Request input whose type depends on mode: a PurchaseHolder for consume and acknowledge, a
     * ProductQuery for product details, the item type String for owned purchases, and a String for
     * the raw call.
     */
    public final Object firstArg;
    /**
     * Receiver of the result for modes 0 and 2 (a PurchaseCallback) and mode 1 (a
     * ProductDetailsListener); a String argument for mode 3; not read when acknowledging.
     */
    public final Object secondArg;

    public BillingTask(PlayBillingClient client, Object firstArg, Object secondArg, int mode) {
        this.mode = mode;
        this.client = client;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object call() throws RemoteException {

        switch (mode) {

            case 0: {
                // The token is read before the try block so that every forward call below can pass
                // it, including the one in the catch.
                String token = ((PurchaseHolder) firstArg).getPurchaseToken();
                int responseCode;
                String debugMessage;
                try {
                    zzb.zzj("BillingClient", "Consuming purchase with token: " + token);
                    // When client.subscriptionsSupported is set, the call goes through zze with an
                    // extras bundle, and the reply bundle supplies both code and message;
                    // otherwise zza returns the bare code and the debug message stays empty.
                    if (client.subscriptionsSupported) {
                        Bundle extraParams = new Bundle();
                        if (client.subscriptionsSupported) {
                            extraParams.putString("playBillingLibraryVersion", client.playBillingVersion);
                        }
                        Bundle result =
                                client.service.zze(
                                        9, client.context.getPackageName(), token, extraParams);
                        responseCode = result.getInt("RESPONSE_CODE");
                        debugMessage = zzb.zzg(result, "BillingClient");
                    } else {
                        responseCode =
                                client.service.zza(3, client.context.getPackageName(), token);
                        debugMessage = "";
                    }
                    // Success and failure forward the same result and token to the
                    // PurchaseCallback; a non-zero code also reports an event, so the callback
                    // alone decides how to treat errors.
                    BillingResultInfo billingResult = BillingResults.create(responseCode, debugMessage);
                    if (responseCode == 0) {
                        zzb.zzj("BillingClient", "Successfully consumed purchase.");
                        ((PurchaseCallback) secondArg).forwardBillingResult(billingResult, token);
                    } else {
                        zzb.zzk(
                                "BillingClient",
                                "Error consuming purchase with token. Response code: " + responseCode);
                        client.reportEvent(EventFactory.create(23, 4, billingResult));
                        ((PurchaseCallback) secondArg).forwardBillingResult(billingResult, token);
                    }
                } catch (Exception e) {
                    // Any exception, not only RemoteException, ends up here and is turned into
                    // BillingResults.REMOTE_EXCEPTION, so the callback still receives a result.
                    zzb.zzl("BillingClient", "Error consuming purchase!", e);
                    BillingResultInfo billingResult = BillingResults.REMOTE_EXCEPTION;
                    client.reportEvent(EventFactory.create(29, 4, billingResult));
                    ((PurchaseCallback) secondArg).forwardBillingResult(billingResult, token);
                }
                return null;
            }

            case 1: {
                // Parsed details accumulate across all batches and are passed to the listener even
                // when a later batch fails, so an error result can arrive with a partial list.
                ArrayList<ProductDetailsInfo> productDetailsList = new ArrayList<>();
                String productType = ((ProductQuery) firstArg).getProductType();
                List<ProductItem> products1 = ((ProductQuery) firstArg).products;
                int totalProducts = products1.size();
                int i = 0;
                // skuDetailResponseCode and sku carry the outcome out of the loop; with no
                // products the loop never runs, and the listener gets code 0, an empty message and
                // an empty list.
                int skuDetailResponseCode = 0;
                String sku = "";

                // Products are queried in batches of 20.
                while (i < totalProducts) {
                    // For 45 products the batches cover indexes 0 to 19, 20 to 39 and then 40 to
                    // 44, because end is clamped to totalProducts once i passes it.
                    int start = i;
                    i += 20;
                    int end = i > totalProducts ? totalProducts : i;
                    List<ProductItem> products2 = new ArrayList<>(products1.subList(start, end));
                    ArrayList<String> productSkuList = new ArrayList<>();
                    for (int j = 0, previousProducts2Size = products2.size();
                         j < previousProducts2Size;
                         j++) {
                        ProductItem skuWithType = products2.get(j);
                        // Only product IDs go into ITEM_ID_LIST; the type for the whole query
                        // comes from ProductQuery.getProductType(), so every product in one query
                        // is sent under the same type.
                        productSkuList.add(skuWithType.productId);
                    }
                    Bundle querySkus = new Bundle();
                    querySkus.putStringArrayList("ITEM_ID_LIST", productSkuList);
                    querySkus.putString("playBillingLibraryVersion", client.playBillingVersion);

                    Bundle skuDetails;
                    try {
                        zzs service = client.service;
                        // The first argument to zzl is 20 when client.extraFeatureEnabled is set
                        // and 17 otherwise.
                        int apiVersion =
                                !client.extraFeatureEnabled
                                        ? 17
                                        : 20;
                        String packageName = client.context.getPackageName();
                        // enablePendingPurchaseForSubscriptions is added only when both
                        // client.pendingEnabled and client.queryConfig.subsFlag are true, while
                        // enablePendingPurchases and the PRODUCT_DETAILS response format are
                        // always sent.
                        boolean productDetailsEnabled =
                                client.pendingEnabled && client.queryConfig.subsFlag;
                        String playBillingVersion = client.playBillingVersion;
                        if (TextUtils.isEmpty(null)) {
                            client.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(null)) {
                            client.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(null)) {
                            client.context.getPackageName();
                        }
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", playBillingVersion);
                        extraParams.putBoolean("enablePendingPurchases", true);
                        extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        if (productDetailsEnabled) {
                            extraParams.putBoolean("enablePendingPurchaseForSubscriptions", true);
                        }
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> serializedDocIds = new ArrayList<>();
                        boolean hasFirstPartyProduct = false;
                        boolean hasOfferIdToken = false;
                        for (int j = 0, size = products2.size(); j < size; j++) {
                            ProductItem product = products2.get(j);
                            offerIdTokens.add(null);
                            hasOfferIdToken |= !TextUtils.isEmpty(null);
                            if (product.productType.equals("first_party")) {
                                zzaa.zzc(null,
                                        "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                serializedDocIds.add(null);
                                hasFirstPartyProduct = true;
                            }
                        }
                        if (hasOfferIdToken) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (!serializedDocIds.isEmpty()) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                        }
                        if (hasFirstPartyProduct && !TextUtils.isEmpty(null)) {
                            extraParams.putString("accountName", null);
                        }
                        // querySkus carries this batch's IDs and extraParams carries the options;
                        // productType is the same for every batch.
                        skuDetails =
                                service.zzl(
                                        apiVersion,
                                        packageName,
                                        productType,
                                        querySkus,
                                        extraParams);
                    } catch (Exception e) {
                        // A failed call ends the batch loop with code 6 and a generic message, and
                        // products collected from earlier batches are still delivered with that
                        // error.
                        skuDetailResponseCode = 6;
                        zzb.zzl(
                                "BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                        client.reportEvent(EventFactory.create(43, 7, BillingResults.ERROR));
                        sku = "An internal error occurred.";
                        break;
                    }
                    // A null reply is reported as an empty response and mapped to code 4, and no
                    // later batches are queried.
                    if (skuDetails == null) {
                        zzb.zzk("BillingClient", "queryProductDetailsAsync got empty product details response.");
                        client.reportEvent(EventFactory.create(44, 7, BillingResults.EMPTY_RESPONSE));
                        skuDetailResponseCode = 4;
                        sku = "Item is unavailable for purchase.";
                        break;
                    }
                    // Without DETAILS_LIST, the reply's own code and message decide the result: a
                    // non-zero code is passed through, while code 0 with no list counts as an
                    // internal error and is rewritten to 6, keeping the message read from the
                    // bundle.
                    if (!skuDetails.containsKey("DETAILS_LIST")) {
                        skuDetailResponseCode = zzb.zzb(skuDetails, "BillingClient");
                        sku = zzb.zzg(skuDetails, "BillingClient");
                        if (skuDetailResponseCode != 0) {
                            zzb.zzk(
                                    "BillingClient",
                                    "getSkuDetails() failed for queryProductDetailsAsync. Response code: "
                                            + skuDetailResponseCode);
                            client.reportEvent(
                                    EventFactory.create(
                                            23, 7, BillingResults.create(skuDetailResponseCode, sku)));
                            break;
                        } else {
                            zzb.zzk(
                                    "BillingClient",
                                    "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                            client.reportEvent(
                                    EventFactory.create(45, 7, BillingResults.create(6, sku)));
                            skuDetailResponseCode = 6;
                            break;
                        }
                    }
                    ArrayList<String> detailsJsonList = skuDetails.getStringArrayList("DETAILS_LIST");
                    // The key can be present but hold null; this is handled like a null reply,
                    // with code 4, and the loop stops.
                    if (detailsJsonList == null) {
                        zzb.zzk("BillingClient", "queryProductDetailsAsync got null response list");
                        client.reportEvent(EventFactory.create(46, 7, BillingResults.EMPTY_RESPONSE));
                        skuDetailResponseCode = 4;
                        sku = "Item is unavailable for purchase.";
                        break;
                    }

                    // Each entry is a JSON string parsed into a ProductDetailsInfo; the first one
                    // that fails to parse makes the method notify the listener at once with code 6
                    // and whatever was parsed so far, skipping the rest of this batch and any
                    // later ones.
                    for (int j = 0; j < detailsJsonList.size(); ++j) {
                        String thisResponse = detailsJsonList.get(j);
                        ProductDetailsInfo productDetails = null;
                        try {
                            productDetails = new ProductDetailsInfo(thisResponse);
                        } catch (JSONException e) {
                            zzb.zzl(
                                    "BillingClient",
                                    "Got a JSON exception trying to decode ProductDetails. \n Exception: ",
                                    e);
                            sku = "Error trying to decode SkuDetails.";
                            skuDetailResponseCode = 6;
                            client.reportEvent(
                                    EventFactory.create(
                                            47, 7, BillingResults.create(6, "Error trying to decode SkuDetails.")));
                            ((ProductDetailsListener) secondArg)
                                    .onProductDetailsResponse(
                                            BillingResults.create(skuDetailResponseCode, sku), productDetailsList);
                            return null;
                        }
                        zzb.zzj("BillingClient", "Got product details: ".concat(productDetails.toString()));
                        productDetailsList.add(productDetails);
                    }
                    // Reset after every successful batch, so the final result is code 0 only when
                    // the last batch processed succeeded; every failure path breaks out before
                    // reaching here.
                    skuDetailResponseCode = 0;
                    sku = "";
                }
                ((ProductDetailsListener) secondArg)
                        .onProductDetailsResponse(
                                BillingResults.create(skuDetailResponseCode, sku), productDetailsList);
                return null;
            }

            case 2: {
                // The item type string is passed unchanged to the service for every page.
                String itemType = (String) firstArg;
                zzb.zzj("BillingClient", "Querying owned items, item type: " + itemType);
                List<Purchase> allPurchases = new ArrayList<>();
                // The extras bundle is built once from the client flags and reused for every page
                // request.
                Bundle extraParams =
                        zzb.zzc(
                                client.subscriptionsSupported,
                                client.pendingEnabled,
                                client.queryConfig.pendingFlag,
                                client.queryConfig.subsFlag,
                                client.playBillingVersion);
                // Null asks for the first page; afterwards it holds the token from the previous
                // reply.
                String continueToken = null;
                QueryResult queryResult;

                // The label lets a decode failure inside the per-purchase loop leave the paging
                // loop directly.
                queryLoop:
                while (true) {
                    Bundle purchasesResult;
                    try {
                        // With client.subscriptionsSupported the request goes through zzj with the
                        // extras bundle and a first argument of 19 when pendingEnabled is set,
                        // else 9; otherwise zzi is called with 3 and no extras.
                        if (client.subscriptionsSupported) {
                            purchasesResult =
                                    client.service.zzj(
                                            !client.pendingEnabled ? 9 : 19,
                                            client.context.getPackageName(),
                                            itemType,
                                            continueToken,
                                            extraParams);
                        } else {
                            purchasesResult =
                                    client.service.zzi(
                                            3, client.context.getPackageName(), itemType, continueToken);
                        }
                    } catch (Exception e) {
                        // A failed call stops paging and drops purchases from earlier pages, since
                        // the QueryResult is built with a null list.
                        BillingResultInfo billingResult = BillingResults.REMOTE_EXCEPTION;
                        client.reportEvent(EventFactory.create(52, 9, billingResult));
                        zzb.zzl("BillingClient", "Got exception trying to get purchasesm try to reconnect", e);
                        queryResult = new QueryResult(billingResult, null, 17);
                        break;
                    }

                    // Validate the response bundle and pick the event code for a failure.
                    BillingResultInfo internalError = BillingResults.ERROR;
                    // FontFetchResult pairs the outcome with the event code to report; the code is
                    // used only when the outcome is not BillingResults.OK.
                    FontFetchResult billingResultAndEventCode;
                    if (purchasesResult == null) {
                        zzb.zzk("BillingClient", String.format("%s got null owned items list", "getPurchase()"));
                        billingResultAndEventCode = new FontFetchResult(internalError, 54);
                    } else {
                        int responseCode = zzb.zzb(purchasesResult, "BillingClient");
                        String debugMessage = zzb.zzg(purchasesResult, "BillingClient");
                        BillingResultInfo responseResult = new BillingResultInfo();
                        responseResult.responseCode = responseCode;
                        responseResult.debugMessage = debugMessage;
                        // The response code is checked before the required keys, so an error reply
                        // is reported with the service's own code and message under event 23 even
                        // if the lists are missing.
                        if (responseCode != 0) {
                            zzb.zzk("BillingClient",
                                    String.format("%s failed. Response code: %s", "getPurchase()",
                                            Integer.valueOf(responseCode)));
                            billingResultAndEventCode = new FontFetchResult(responseResult, 23);
                        } else if (purchasesResult.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                && purchasesResult.containsKey("INAPP_PURCHASE_DATA_LIST")
                                && purchasesResult.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> itemList =
                                    purchasesResult.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList =
                                    purchasesResult.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList =
                                    purchasesResult.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            // The three keys can be present but hold null; each null list gets its
                            // own event code, while the result stays BillingResults.ERROR.
                            if (itemList == null) {
                                zzb.zzk("BillingClient",
                                        String.format("Bundle returned from %s contains null SKUs list.",
                                                "getPurchase()"));
                                billingResultAndEventCode = new FontFetchResult(internalError, 56);
                            } else if (dataList == null) {
                                zzb.zzk("BillingClient",
                                        String.format("Bundle returned from %s contains null purchases list.",
                                                "getPurchase()"));
                                billingResultAndEventCode = new FontFetchResult(internalError, 57);
                            } else if (signatureList == null) {
                                zzb.zzk("BillingClient",
                                        String.format("Bundle returned from %s contains null signatures list.",
                                                "getPurchase()"));
                                billingResultAndEventCode = new FontFetchResult(internalError, 58);
                            } else {
                                billingResultAndEventCode = new FontFetchResult(BillingResults.OK, 1);
                            }
                        } else {
                            zzb.zzk("BillingClient",
                                    String.format("Bundle returned from %s doesn't contain required fields.",
                                            "getPurchase()"));
                            billingResultAndEventCode = new FontFetchResult(internalError, 55);
                        }
                    }
                    BillingResultInfo billingResult2 = (BillingResultInfo) billingResultAndEventCode.billingResult;
                    // This is a reference comparison: only the branch that stores
                    // BillingResults.OK itself passes, since every other branch holds
                    // internalError or a newly built BillingResultInfo.
                    if (billingResult2 != BillingResults.OK) {
                        client.reportEvent(
                                EventFactory.create(billingResultAndEventCode.eventCode, 9, billingResult2));
                        queryResult = new QueryResult(billingResult2, null, 17);
                        break;
                    }
                    ArrayList<String> newPurchasesList =
                            purchasesResult.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> newPurchaseDataList =
                            purchasesResult.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> newSignatureList =
                            purchasesResult.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

                    boolean newPurchaseToken = false;
                    // The three lists are read at the same index, so entry i of each must describe
                    // the same purchase; the loop length comes from the data list.
                    for (int i = 0; i < newPurchaseDataList.size(); i++) {
                        String purchaseData = newPurchaseDataList.get(i);
                        String signature = newSignatureList.get(i);
                        String sku = (String) newPurchasesList.get(i);
                        zzb.zzj("BillingClient", "Sku is owned: " + sku);
                        Purchase resultPurchase;
                        try {
                            // A JSONException here ends the whole query with BillingResults.ERROR
                            // and no purchases, including those from earlier pages.
                            resultPurchase = new Purchase(purchaseData, signature);
                        } catch (JSONException e) {
                            zzb.zzl("BillingClient", "Got an exception trying to decode the purchase!", e);
                            BillingResultInfo billingResult = BillingResults.ERROR;
                            client.reportEvent(EventFactory.create(51, 9, billingResult));
                            queryResult = new QueryResult(billingResult, null, 17);
                            break queryLoop;
                        }
                        JSONObject purchaseJson = resultPurchase.OooO0OO;
                        // The token is taken from "token", falling back to "purchaseToken"; for
                        // data such as {"purchaseToken":"abc"} it is "abc" and passes. An empty
                        // token is logged, but the purchase is still added.
                        if (TextUtils.isEmpty(
                                purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                            zzb.zzk("BillingClient", "BUG: empty/null token!");
                            newPurchaseToken = true;
                        }

                        allPurchases.add(resultPurchase);
                    }
                    // The empty-token flag is collected across the page, so at most one such event
                    // is reported per page.
                    if (newPurchaseToken) {
                        client.reportEvent(EventFactory.create(26, 9, BillingResults.ERROR));
                    }
                    // A missing key yields null, which TextUtils.isEmpty treats as empty; for
                    // example, a first reply carrying token "t1" and a second carrying none makes
                    // two requests and returns purchases from both pages.
                    continueToken = purchasesResult.getString("INAPP_CONTINUATION_TOKEN");

                    zzb.zzj("BillingClient", "Continuation token: " + continueToken);
                    if (TextUtils.isEmpty(continueToken)) {
                        queryResult = new QueryResult(BillingResults.OK, allPurchases, 17);
                        break;
                    }
                }

                // The purchases list is null after any failure, and in that case zzai.zzk()
                // supplies the list given to the callback.
                List purchases = (List) queryResult.purchases;
                if (purchases != null) {
                    ((PurchaseCallback) secondArg)
                            .forwardBillingList((BillingResultInfo) queryResult.billingResult, purchases);
                } else {
                    ((PurchaseCallback) secondArg)
                            .forwardBillingList(
                                    (BillingResultInfo) queryResult.billingResult, zzai.zzk());
                }
                return null;
            }

            case 3:
                // The raw call's reply becomes the return value of call(); nothing here catches
                // its exceptions, so they propagate to whoever runs this task.
                return client.service.zzf(
                        3, client.context.getPackageName(), (String) firstArg, (String) secondArg, null);

            default: {
                Bundle result;
                try {
                    zzs service = client.service;
                    String packageName = client.context.getPackageName();
                    // The token comes from the PurchaseHolder in firstArg, as in consume, but the
                    // outcome always goes to the static PurchaseAcknowledger.forward instead of
                    // secondArg.
                    String token = ((PurchaseHolder) firstArg).getPurchaseToken();
                    String playBillingVersion = client.playBillingVersion;
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", playBillingVersion);
                    result = service.zzd(9, packageName, token, extraParams);
                } catch (Exception e) {
                    // Only the service call sits inside the try; a failure is forwarded as
                    // BillingResults.REMOTE_EXCEPTION and returns before any reply bundle is read.
                    zzb.zzl("BillingClient", "Error acknowledge purchase!", e);
                    BillingResultInfo billingResult = BillingResults.REMOTE_EXCEPTION;
                    client.reportEvent(EventFactory.create(28, 3, billingResult));
                    PurchaseAcknowledger.forward(billingResult);
                    return null;
                }
                // The reply bundle supplies the response code and debug message; unlike the other
                // modes, a non-zero code here is forwarded without reporting an event.
                BillingResultInfo billingResult =
                        BillingResults.create(
                                zzb.zzb(result, "BillingClient"), zzb.zzg(result, "BillingClient"));
                PurchaseAcknowledger.forward(billingResult);
                return null;
            }
        }
    }
}

// Stand-in for Play Billing's ProductDetails (com.android.billingclient:billing): a listed product, its name being its id and its one-time price the stand-in's fixed price.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails();
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Returns the id, where Play Billing returns the product's listed name.
     */
    public String getName() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId=" + productId + ", productType=" + productType + "}";
    }

    public static final class OneTimePurchaseOfferDetails {
        /**
         * One fixed price for every product, unlike Play Billing.
         */
        public String getFormattedPrice() {
            return "\u20b980.00";
        }

        public long getPriceAmountMicros() {
            return 80_000_000L;
        }
    }
}

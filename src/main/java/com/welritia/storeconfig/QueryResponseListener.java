package com.welritia.storeconfig;

import java.util.ArrayList;

public interface QueryResponseListener {
    /**
     * Receives the queried products as an ArrayList of CommonProduct entries.
     */
    void onProductsQueryFinished(ArrayList<CommonProduct> commonProducts);
}

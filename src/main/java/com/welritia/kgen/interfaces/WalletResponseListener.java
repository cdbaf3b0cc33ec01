package com.welritia.kgen.interfaces;

import com.welritia.kgen.model.WalletBalanceResponse;
import com.welritia.kgen.model.WalletTransactionHistoryResponse;

/** The wallet screen's data: balance and transactions, or the error text. */
public interface WalletResponseListener {
    void onSucceed(WalletBalanceResponse balance, WalletTransactionHistoryResponse transactions);

    void onFailed(String msg);
}

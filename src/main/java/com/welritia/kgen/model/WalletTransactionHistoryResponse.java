/*
 * Parsed wallet history: a list of transactions, each with an int amount, a creation time string
 * and a description holding the platform's transaction name and type. Parsing fills every field,
 * and none has a setter.
 */
package com.welritia.kgen.model;

import java.util.List;

/** Answer of GET /fe/wallet/transactions. */
public class WalletTransactionHistoryResponse {
    private List<Transaction> transactions;

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public static class Transaction {
        private Description description;
        /**
         * Unlike its neighbours it is in snake case, which gives its getter the name
         * getCreated_at.
         */
        private String created_at;
        private int amount;

        public Description getDescription() {
            return description;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getAmount() {
            return amount;
        }
    }

    /**
     * A static nested class, so a description can be built without an outer instance.
     */
    public static class Description {
        private String platformProtocolsTxnName;
        private String platformProtocolsTxnType;

        public String getPlatformProtocolsTxnName() {
            return platformProtocolsTxnName;
        }

        public String getPlatformProtocolsTxnType() {
            return platformProtocolsTxnType;
        }
    }
}

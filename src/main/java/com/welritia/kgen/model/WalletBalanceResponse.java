/*
 * Read-only KCash balance: earned and bonus amounts plus an earned-balance threshold, all ints set
 * only by parsing.
 */
package com.welritia.kgen.model;

/** Answer of GET /fe/wallet/balance (KCash). */
public class WalletBalanceResponse {
    private int earnedBalance;
    private int bonusBalance;
    private int earnedKCashNudgeThreshold;

    public int getEarnedBalance() {
        return earnedBalance;
    }

    public int getBonusBalance() {
        return bonusBalance;
    }

    public int getEarnedKCashNudgeThreshold() {
        return earnedKCashNudgeThreshold;
    }

    /**
     * Prints all three fields by name, e.g. WalletBalanceResponse{earnedBalance=5, bonusBalance=0,
     * earnedKCashNudgeThreshold=10}.
     */
    @Override
    public String toString() {
        return "WalletBalanceResponse{earnedBalance=" + earnedBalance + ", bonusBalance=" + bonusBalance
                + ", earnedKCashNudgeThreshold=" + earnedKCashNudgeThreshold + "}";
    }
}

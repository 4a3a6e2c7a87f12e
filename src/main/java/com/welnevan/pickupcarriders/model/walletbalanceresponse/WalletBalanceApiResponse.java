/*
 * Holds the status and the wallet balance that Gson reads from a balance answer.
 */
package com.welnevan.pickupcarriders.model.walletbalanceresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletBalanceApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private WalletBalanceApiResponseData data;

    public String getStatus() {
        return status;
    }

    public WalletBalanceApiResponseData getData() {
        return data;
    }

    public static class WalletBalanceApiResponseData {

        /**
         * Kept as text exactly as sent. AppPrefrence.getDoubleValue in this program turns a money
         * text like "RM 1,250.50" into 1250.5 and gives 0 when nothing numeric is left.
         */
        @SerializedName("wallet_balance")
        @Expose
        private String walletBalance;

        public String getWalletBalance() {
            return walletBalance;
        }
    }
}

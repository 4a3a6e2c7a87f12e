/*
 * Holds a status and a list of wallet transactions read by Gson, each with an id, type, amount,
 * code and creation time. Each value stays as the JSON text, so any number or date handling is
 * left to the caller.
 */
package com.welnevan.pickupcarriders.model.wallethistoryresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletHistoryResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null, not empty, when the JSON has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<WalletHistoryResponseData> data = null;

    public String getStatus() {
        return status;
    }

    public List<WalletHistoryResponseData> getData() {
        return data;
    }

    public static class WalletHistoryResponseData {

        @SerializedName("transaction_id")
        @Expose
        private String transactionId;
        @SerializedName("type")
        @Expose
        private String type;
        /**
         * Text, not a number; for example "12.50" stays "12.50" until a caller parses it.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("code")
        @Expose
        private String code;
        /**
         * The timestamp text is kept unparsed, so its format is whatever the server sends.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;

        public String getTransactionId() {
            return transactionId;
        }

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }
}

/*
 * Gson reads a general reply whose data object carries a message plus terms and privacy URL
 * strings.
 */
package com.welnevan.pickupcarriders.model.commonapiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommanApiResposne {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private CommanApiResposneData data;

    public CommanApiResposneData getData() {
        return data;
    }

    /**
     * Being static, Gson builds it without an outer instance; getMessage returns null when the
     * JSON has no message key, and getData on the outer class returns null when there is no data
     * object.
     */
    public static class CommanApiResposneData {

        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("terms_url")
        @Expose
        private String termsUrl;
        @SerializedName("privacy_url")
        @Expose
        private String privacyUrl;

        public String getMessage() {
            return message;
        }
    }
}

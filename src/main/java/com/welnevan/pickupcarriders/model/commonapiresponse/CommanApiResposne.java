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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CommanApiResposneData getData() {
        return data;
    }

    public void setData(CommanApiResposneData data) {
        this.data = data;
    }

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

        public void setMessage(String message) {
            this.message = message;
        }

        public String getTermsUrl() {
            return termsUrl;
        }

        public void setTermsUrl(String termsUrl) {
            this.termsUrl = termsUrl;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public void setPrivacyUrl(String privacyUrl) {
            this.privacyUrl = privacyUrl;
        }
    }
}

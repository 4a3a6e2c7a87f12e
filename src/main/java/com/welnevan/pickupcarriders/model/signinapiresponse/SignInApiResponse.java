/*
 * Holds the sign-in JSON answer: a status text and a nested data object with the account details.
 * Gson fills each private field through its @SerializedName key, which maps snake_case JSON keys
 * to the camelCase fields. The data object is null when the JSON has no "data" key.
 */
package com.welnevan.pickupcarriders.model.signinapiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignInApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private SignInApiResponseData data;

    public String getStatus() {
        return status;
    }

    public SignInApiResponseData getData() {
        return data;
    }

    public static class SignInApiResponseData {

        /**
         * A primitive boolean, so a missing "isregistered" key reads as false rather than null,
         * and an unregistered account looks the same as an answer that left the flag out.
         */
        @SerializedName("isregistered")
        @Expose
        private boolean isregistered;
        @SerializedName("consumer_id")
        @Expose
        private String consumerId;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("email")
        @Expose
        private String email;
        /**
         * The number and its country code come in separate keys, and this class never joins them.
         */
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("mobile_country_code")
        @Expose
        private String mobileCountryCode;
        @SerializedName("profile_picture")
        @Expose
        private String profilePicture;
        /**
         * Keeps the JSON spelling, so the getter is named getInvite_code; renaming the field
         * leaves the JSON mapping intact because the key comes from the annotation.
         */
        @SerializedName("invite_code")
        @Expose
        private String invite_code;

        public boolean isIsregistered() {
            return isregistered;
        }

        public String getConsumerId() {
            return consumerId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobileCountryCode() {
            return mobileCountryCode;
        }

        public String getProfilePicture() {
            return profilePicture;
        }

        public String getInvite_code() {
            return invite_code;
        }
    }
}

/*
 * Gson reads an error body into a status and an error object; the message text comes from
 * getError().getMessage(), and getError returns null if the body has no error key.
 */
package com.welnevan.pickupcarriders.model.errorresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error")
    @Expose
    private Error error;

    public Error getError() {
        return error;
    }

    public static class Error {

        @SerializedName("message")
        @Expose
        private String message;

        public String getMessage() {
            return message;
        }
    }
}

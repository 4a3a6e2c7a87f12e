/*
 * Gson reads a reply whose data object holds one url string; the class has no getters, so only
 * Gson sets these values.
 */
package com.welnevan.pickupcarriders.model.geturlresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetURLResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private GetURLResponseData data;

    public static class GetURLResponseData {

        @SerializedName("url")
        @Expose
        private String url;
    }
}

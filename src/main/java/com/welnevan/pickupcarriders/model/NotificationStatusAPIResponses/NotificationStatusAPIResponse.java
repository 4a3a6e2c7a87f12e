/*
 * Gson reads the notification status reply, whose data is a single string; status is parsed, but
 * only data has a getter.
 */
package com.welnevan.pickupcarriders.model.NotificationStatusAPIResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationStatusAPIResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private String data;

    public String getData() {
        return data;
    }
}

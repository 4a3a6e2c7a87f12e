/*
 * Holds one notification from the list reply: its type and message text, both strings, and each
 * null when the JSON omits it.
 */
package com.welnevan.pickupcarriders.model.NotificationListApiResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum_NotificationListApiResponse {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("message")
    @Expose
    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}

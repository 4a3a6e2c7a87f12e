/*
 * Gson reads the notification list reply; status is parsed but has no getter, and getData returns
 * null when no data key is present.
 */
package com.welnevan.pickupcarriders.model.NotificationListApiResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Datum_NotificationListApiResponse> data = null;

    public List<Datum_NotificationListApiResponse> getData() {
        return data;
    }
}

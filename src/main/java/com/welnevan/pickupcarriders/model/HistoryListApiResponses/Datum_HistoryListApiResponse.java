/*
 * Holds one past trip from the history list, which Gson maps from snake_case keys such as trip_id
 * to camelCase fields. Every value, price included, stays a String, so a reader must parse
 * total_price before any arithmetic; each getter returns null for a key the JSON omits.
 */
package com.welnevan.pickupcarriders.model.HistoryListApiResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum_HistoryListApiResponse {

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @SerializedName("display_date")
    @Expose
    private String displayDate;
    @SerializedName("start_address")
    @Expose
    private String startAddress;
    @SerializedName("finish_address")
    @Expose
    private String finishAddress;
    @SerializedName("total_price")
    @Expose
    private String totalPrice;
    @SerializedName("status")
    @Expose
    private String status;

    public String getTripId() {
        return tripId;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getFinishAddress() {
        return finishAddress;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getStatus() {
        return status;
    }
}

/*
 * Gson reads the history list reply; only the data list has a getter, and it is null when the
 * reply carries no data key.
 */
package com.welnevan.pickupcarriders.model.HistoryListApiResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryListApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Datum_HistoryListApiResponse> data = null;

    public List<Datum_HistoryListApiResponse> getData() {
        return data;
    }
}

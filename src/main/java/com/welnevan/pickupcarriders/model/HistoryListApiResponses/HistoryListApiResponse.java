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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Datum_HistoryListApiResponse> getData() {
        return data;
    }

    public void setData(List<Datum_HistoryListApiResponse> data) {
        this.data = data;
    }
}

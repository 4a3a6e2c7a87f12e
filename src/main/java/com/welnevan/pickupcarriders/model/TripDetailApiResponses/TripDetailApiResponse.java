package com.welnevan.pickupcarriders.model.TripDetailApiResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private Data_TripDetailApiResponse data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Data_TripDetailApiResponse getData() {
        return data;
    }

    public void setData(Data_TripDetailApiResponse data) {
        this.data = data;
    }
}

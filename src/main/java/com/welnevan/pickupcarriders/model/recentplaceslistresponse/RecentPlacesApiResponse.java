package com.welnevan.pickupcarriders.model.recentplaceslistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentPlacesApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<RecentPlacesApiResponseData> data = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<RecentPlacesApiResponseData> getData() {
        return data;
    }

    public void setData(List<RecentPlacesApiResponseData> data) {
        this.data = data;
    }
}

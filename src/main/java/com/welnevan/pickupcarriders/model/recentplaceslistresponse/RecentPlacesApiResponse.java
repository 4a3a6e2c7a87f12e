/*
 * Wraps the list of recent places that Gson reads from one JSON response.
 */
package com.welnevan.pickupcarriders.model.recentplaceslistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentPlacesApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the JSON has no "data" key, so a caller must check before it loops.
     */
    @SerializedName("data")
    @Expose
    private List<RecentPlacesApiResponseData> data = null;

    public List<RecentPlacesApiResponseData> getData() {
        return data;
    }
}

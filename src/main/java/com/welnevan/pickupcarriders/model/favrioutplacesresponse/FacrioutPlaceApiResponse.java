/*
 * Gson reads the saved places reply; getData yields the places, or null rather than an empty list
 * when no data key is sent.
 */
package com.welnevan.pickupcarriders.model.favrioutplacesresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FacrioutPlaceApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }
}

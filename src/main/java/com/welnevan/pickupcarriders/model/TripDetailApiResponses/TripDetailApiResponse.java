/*
 * Gson wraps the trip detail reply; getData gives the single trip object, or null if the reply
 * lacks data.
 */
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

    public Data_TripDetailApiResponse getData() {
        return data;
    }
}

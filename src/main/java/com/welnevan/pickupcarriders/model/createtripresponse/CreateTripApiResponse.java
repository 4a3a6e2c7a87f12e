/*
 * Gson reads the create-trip reply; the new trip's id sits at data.trip_id and is read through
 * getData().getTripId().
 */
package com.welnevan.pickupcarriders.model.createtripresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTripApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private CreateTripApiResponseData data;

    public String getStatus() {
        return status;
    }

    public CreateTripApiResponseData getData() {
        return data;
    }

    /**
     * Null when the reply has no data key, and getData().getTripId() then throws
     * NullPointerException.
     */
    public static class CreateTripApiResponseData {

        @SerializedName("trip_id")
        @Expose
        private String tripId;
        @SerializedName("status")
        @Expose
        private String status;

        public String getTripId() {
            return tripId;
        }
    }
}

/*
 * Gson reads the reply to the check whether a trip has started: a status string and a data object
 * with an is_trip flag and the trip id.
 */
package com.welnevan.pickupcarriders.model.checktripstartornotresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripStartorNotResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private TripStartorNotResponseData data;

    public String getStatus() {
        return status;
    }

    public TripStartorNotResponseData getData() {
        return data;
    }

    public static class TripStartorNotResponseData {

        /**
         * A primitive boolean, so a missing is_trip key reads as false, the same as an explicit
         * false; tripId is null whenever its own key is absent.
         */
        @SerializedName("is_trip")
        @Expose
        private boolean is_trip;
        @SerializedName("trip_id")
        @Expose
        private String tripId;
        @SerializedName("status")
        @Expose
        private String status;

        public boolean isIs_trip() {
            return is_trip;
        }

        public String getTripId() {
            return tripId;
        }
    }
}

/*
 * Gson reads the accepted-trip reply into a top-level status string and one data object holding
 * the assigned driver, the vehicle, both end points with their coordinates, and the trip's
 * distance, duration and prices. The data object is null when the reply has no data key, so
 * callers must check it before they read any driver field.
 */
package com.welnevan.pickupcarriders.model.acceptedtripresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcceptedTripResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private AcceptedTripResponseData data;

    public String getStatus() {
        return status;
    }

    public AcceptedTripResponseData getData() {
        return data;
    }

    /**
     * Being static, Gson builds this class on its own, with no outer response instance; its fields
     * can be read only through the getters.
     */
    public static class AcceptedTripResponseData {

        @SerializedName("trip_id")
        @Expose
        private String tripId;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("driver_id")
        @Expose
        private String driverId;
        @SerializedName("driver_name")
        @Expose
        private String driverName;
        @SerializedName("driver_photo")
        @Expose
        private String driverPhoto;
        @SerializedName("driver_mobile")
        @Expose
        private String driverMobile;
        /**
         * The rating arrives as a string, so showing it as a number or comparing it needs parsing
         * first.
         */
        @SerializedName("driver_rating")
        @Expose
        private String driverRating;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicleName;
        @SerializedName("vehicle_number")
        @Expose
        private String vehicleNumber;
        @SerializedName("start_address")
        @Expose
        private String startAddress;
        /**
         * The coordinates are boxed Doubles; a missing key leaves null, and unboxing that into a
         * double throws NullPointerException.
         */
        @SerializedName("start_latitude")
        @Expose
        private Double startLatitude;
        @SerializedName("start_longitude")
        @Expose
        private Double startLongitude;
        @SerializedName("finish_address")
        @Expose
        private String finishAddress;
        @SerializedName("finish_latitude")
        @Expose
        private Double finishLatitude;
        @SerializedName("finish_longitude")
        @Expose
        private Double finishLongitude;
        /**
         * distance and duration are boxed as well and carry whatever unit the server sends;
         * nothing here converts them.
         */
        @SerializedName("distance")
        @Expose
        private Double distance;
        @SerializedName("duration")
        @Expose
        private Double duration;
        @SerializedName("total_price")
        @Expose
        private String totalPrice;
        /**
         * Here amount_pay maps to camelCase amountPay, while the trip detail class keeps the
         * snake_case field name amount_pay.
         */
        @SerializedName("amount_pay")
        @Expose
        private String amountPay;

        public String getTripId() {
            return tripId;
        }

        public String getStatus() {
            return status;
        }

        public String getDriverId() {
            return driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhoto() {
            return driverPhoto;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public String getDriverRating() {
            return driverRating;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public Double getStartLatitude() {
            return startLatitude;
        }

        public Double getStartLongitude() {
            return startLongitude;
        }

        public String getFinishAddress() {
            return finishAddress;
        }

        public Double getFinishLatitude() {
            return finishLatitude;
        }

        public Double getFinishLongitude() {
            return finishLongitude;
        }

        public Double getDistance() {
            return distance;
        }

        public Double getDuration() {
            return duration;
        }

        public String getAmountPay() {
            return amountPay;
        }
    }
}

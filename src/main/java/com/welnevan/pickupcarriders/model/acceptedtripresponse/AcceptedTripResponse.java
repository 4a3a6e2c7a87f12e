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

    public void setStatus(String status) {
        this.status = status;
    }

    public AcceptedTripResponseData getData() {
        return data;
    }

    public void setData(AcceptedTripResponseData data) {
        this.data = data;
    }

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
        @SerializedName("distance")
        @Expose
        private Double distance;
        @SerializedName("duration")
        @Expose
        private Double duration;
        @SerializedName("total_price")
        @Expose
        private String totalPrice;
        @SerializedName("amount_pay")
        @Expose
        private String amountPay;

        public String getTripId() {
            return tripId;
        }

        public void setTripId(String tripId) {
            this.tripId = tripId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhoto() {
            return driverPhoto;
        }

        public void setDriverPhoto(String driverPhoto) {
            this.driverPhoto = driverPhoto;
        }

        public String getDriverMobile() {
            return driverMobile;
        }

        public void setDriverMobile(String driverMobile) {
            this.driverMobile = driverMobile;
        }

        public String getDriverRating() {
            return driverRating;
        }

        public void setDriverRating(String driverRating) {
            this.driverRating = driverRating;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public Double getStartLatitude() {
            return startLatitude;
        }

        public void setStartLatitude(Double startLatitude) {
            this.startLatitude = startLatitude;
        }

        public Double getStartLongitude() {
            return startLongitude;
        }

        public void setStartLongitude(Double startLongitude) {
            this.startLongitude = startLongitude;
        }

        public String getFinishAddress() {
            return finishAddress;
        }

        public void setFinishAddress(String finishAddress) {
            this.finishAddress = finishAddress;
        }

        public Double getFinishLatitude() {
            return finishLatitude;
        }

        public void setFinishLatitude(Double finishLatitude) {
            this.finishLatitude = finishLatitude;
        }

        public Double getFinishLongitude() {
            return finishLongitude;
        }

        public void setFinishLongitude(Double finishLongitude) {
            this.finishLongitude = finishLongitude;
        }

        public Double getDistance() {
            return distance;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public Double getDuration() {
            return duration;
        }

        public void setDuration(Double duration) {
            this.duration = duration;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getAmountPay() {
            return amountPay;
        }

        public void setAmountPay(String amountPay) {
            this.amountPay = amountPay;
        }
    }
}

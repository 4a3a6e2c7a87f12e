/*
 * Holds the full detail of one trip as Gson reads it from the trip detail reply: driver, vehicle,
 * both addresses, the fare parts and a list of extra charges. Field names mix camelCase with the
 * JSON's snake_case, and the getters follow each field's name, so getAmount_pay and isIs_minimum
 * are the accessors for amount_pay and is_minimum. Every money value stays a String and needs
 * parsing before any sum.
 */
package com.welnevan.pickupcarriders.model.TripDetailApiResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data_TripDetailApiResponse {

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @SerializedName("driver_name")
    @Expose
    private String driverName;
    @SerializedName("driver_photo")
    @Expose
    private String driverPhoto;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;
    @SerializedName("start_address")
    @Expose
    private String startAddress;
    @SerializedName("finish_address")
    @Expose
    private String finishAddress;
    /**
     * distance is a boxed Double, so it is null rather than 0 when the key is missing, and
     * unboxing it into a double then throws NullPointerException.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("total_price")
    @Expose
    private String totalPrice;
    @SerializedName("amount_pay")
    @Expose
    private String amount_pay;
    @SerializedName("per_min_fare")
    @Expose
    private String per_min_fare;
    @SerializedName("per_km_fare")
    @Expose
    private String per_km_fare;
    @SerializedName("base_fare")
    @Expose
    private String base_fare;
    @SerializedName("minimum_fare")
    @Expose
    private String minimum_fare;
    /**
     * A primitive boolean, so a missing is_minimum key reads as false, the same as an explicit
     * false.
     */
    @SerializedName("is_minimum")
    @Expose
    private boolean is_minimum;
    @SerializedName("time_string")
    @Expose
    private String timeString;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("coupon_code")
    @Expose
    private String coupon_code;
    /**
     * Null, not an empty list, when the reply has no charges array; each entry pairs a title with
     * an amount string.
     */
    @SerializedName("charges")
    @Expose
    private List<Charge> charges = null;

    public String getTripId() {
        return tripId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getFinishAddress() {
        return finishAddress;
    }

    public Double getDistance() {
        return distance;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getAmount_pay() {
        return amount_pay;
    }

    public String getPer_min_fare() {
        return per_min_fare;
    }

    public String getPer_km_fare() {
        return per_km_fare;
    }

    public String getBase_fare() {
        return base_fare;
    }

    public String getMinimum_fare() {
        return minimum_fare;
    }

    public boolean isIs_minimum() {
        return is_minimum;
    }

    public String getTimeString() {
        return timeString;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public List<Charge> getCharges() {
        return charges;
    }

    /**
     * One extra line of the bill; being static, Gson creates it with no reference to an enclosing
     * trip object.
     */
    public static class Charge {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }
    }
}

/*
 * Holds one vehicle option from the vehicle list reply, with its name, icon, capacity and fare
 * parts as Gson reads them, plus a local clicked flag that marks the chosen row. Prices and
 * distance stay strings while duration is a boxed Double, so a caller must parse or null-check
 * each one before use.
 */
package com.welnevan.pickupcarriders.model.getvehicleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, and every field is a String, a Double or a boolean, so Java serialization of a
 * whole instance succeeds.
 */
public class Datum implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("total_price")
    @Expose
    private String totalPrice;
    /**
     * final_total sits beside total_price; both are strings passed through unchanged, with no
     * arithmetic between them here.
     */
    @SerializedName("final_total")
    @Expose
    private String final_total;
    @SerializedName("base_fare")
    @Expose
    private String baseFare;
    @SerializedName("per_km_fare")
    @Expose
    private String perKmFare;
    @SerializedName("per_min_fare")
    @Expose
    private String perMinFare;
    @SerializedName("minimum_fare")
    @Expose
    private String minimum_fare;
    @SerializedName("min_km")
    @Expose
    private String min_km;
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * Unlike distance, duration is a boxed Double, so a missing key leaves null and unboxing it
     * throws NullPointerException.
     */
    @SerializedName("duration")
    @Expose
    private Double duration;
    private boolean clicked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getFinal_total() {
        return final_total;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public String getPerKmFare() {
        return perKmFare;
    }

    public String getPerMinFare() {
        return perMinFare;
    }

    public String getMinimum_fare() {
        return minimum_fare;
    }

    public String getMin_km() {
        return min_km;
    }

    public String getDistance() {
        return distance;
    }

    public Double getDuration() {
        return duration;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}

package com.welnevan.pickupcarriders.model.getvehicleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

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
    @SerializedName("duration")
    @Expose
    private Double duration;
    private boolean clicked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getFinal_total() {
        return final_total;
    }

    public void setFinal_total(String final_total) {
        this.final_total = final_total;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    public String getPerKmFare() {
        return perKmFare;
    }

    public void setPerKmFare(String perKmFare) {
        this.perKmFare = perKmFare;
    }

    public String getPerMinFare() {
        return perMinFare;
    }

    public void setPerMinFare(String perMinFare) {
        this.perMinFare = perMinFare;
    }

    public String getMinimum_fare() {
        return minimum_fare;
    }

    public void setMinimum_fare(String minimum_fare) {
        this.minimum_fare = minimum_fare;
    }

    public String getMin_km() {
        return min_km;
    }

    public void setMin_km(String min_km) {
        this.min_km = min_km;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}

/*
 * Holds one saved place: an id, a type, a title, an address and its coordinates, which Gson maps
 * from snake_case keys such as address_id.
 */
package com.welnevan.pickupcarriders.model.favrioutplacesresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("address_id")
    @Expose
    private String addressId;
    @SerializedName("address_type")
    @Expose
    private String addressType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * latitude and longitude are boxed Doubles and stay null when their keys are missing; unboxing
     * them into a double then throws NullPointerException.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public String getAddressId() {
        return addressId;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}

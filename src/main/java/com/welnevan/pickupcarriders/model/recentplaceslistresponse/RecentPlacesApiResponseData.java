/*
 * Holds one recent place: its start address and its start coordinates.
 */
package com.welnevan.pickupcarriders.model.recentplaceslistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentPlacesApiResponseData {

    @SerializedName("start_address")
    @Expose
    private String startAddress;
    /**
     * The coordinates arrive and stay as text, so a caller must parse them before doing map math.
     */
    @SerializedName("start_latitude")
    @Expose
    private String startLatitude;
    @SerializedName("start_longitude")
    @Expose
    private String startLongitude;

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }
}

/*
 * Wraps a status and a list of code and value pairs read by Gson; only the list has a getter.
 */
package com.welnevan.pickupcarriders.model.languagelableresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguageLabelPayload {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null, not empty, when the JSON has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }
}

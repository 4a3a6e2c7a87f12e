/*
 * Gson reads an upload reply into a status string and a data string; each stays null when the JSON
 * lacks its key.
 */
package com.welnevan.pickupcarriders.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommanUploadResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}

/*
 * Gson reads the suggestion amounts reply into a status string and the list of amounts under
 * "data". The list is null, not empty, when the JSON has no data key or sets it to null.
 */
package com.welnevan.pickupcarriders.model.GetSuggestionAmountResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSuggestionAmountResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Datum_GetSuggestionAmountResponse> data = null;

    public String getStatus() {
        return status;
    }

    public List<Datum_GetSuggestionAmountResponse> getData() {
        return data;
    }
}

/*
 * Holds one suggested amount, kept as the raw JSON string, with a selected flag that defaults to
 * false and changes through setSelected.
 */
package com.welnevan.pickupcarriders.model.GetSuggestionAmountResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum_GetSuggestionAmountResponse {

    @SerializedName("amount")
    @Expose
    private String amount;
    private boolean selected;

    public String getAmount() {
        return amount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

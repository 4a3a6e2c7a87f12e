/*
 * Holds one code and value pair that Gson reads from the JSON keys "code" and "value"; a missing
 * key leaves its field null.
 */
package com.welnevan.pickupcarriders.model.languagelableresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("value")
    @Expose
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}

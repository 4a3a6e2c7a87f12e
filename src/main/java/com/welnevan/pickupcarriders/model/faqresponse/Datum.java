/*
 * Holds one FAQ entry, which Gson maps from the keys _id, value, question and text; each getter
 * returns null for a key the JSON leaves out.
 */
package com.welnevan.pickupcarriders.model.faqresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The leading underscore exists only in the JSON key; the Java field and getter use plain id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("text")
    @Expose
    private String text;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getQuestion() {
        return question;
    }

    public String getText() {
        return text;
    }
}

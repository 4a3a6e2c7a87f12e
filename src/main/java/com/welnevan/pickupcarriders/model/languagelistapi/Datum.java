/*
 * Holds one entry of a language list: id, code and title from the JSON, plus a clicked flag that
 * only this app sets.
 */
package com.welnevan.pickupcarriders.model.languagelistapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Read from the JSON key "_id", so the leading underscore never reaches Java code.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Carries no JSON key; it starts false and changes only through setClicked.
     */
    private boolean clicked;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}

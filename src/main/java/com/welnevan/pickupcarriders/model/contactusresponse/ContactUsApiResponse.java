/*
 * Gson reads the contact-us reply; since data is declared Object, it gets plain maps, lists,
 * strings or numbers, matching whatever JSON shape arrives.
 */
package com.welnevan.pickupcarriders.model.contactusresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private Object data;
}

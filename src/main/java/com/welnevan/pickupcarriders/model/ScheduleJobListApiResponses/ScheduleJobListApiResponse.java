/*
 * Gson reads the scheduled trips reply; getData returns the parsed entries, or null when the JSON
 * has no data key.
 */
package com.welnevan.pickupcarriders.model.ScheduleJobListApiResponses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleJobListApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Datum_ScheduleJobListApiResponse> data = null;

    public List<Datum_ScheduleJobListApiResponse> getData() {
        return data;
    }
}

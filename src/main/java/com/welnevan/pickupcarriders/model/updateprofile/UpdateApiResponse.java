/*
 * Holds the status and the new profile picture value that Gson reads from a profile update answer.
 */
package com.welnevan.pickupcarriders.model.updateprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private UpdateApiResponseData data;

    public String getStatus() {
        return status;
    }

    public UpdateApiResponseData getData() {
        return data;
    }

    /**
     * Only "profile_picture" is mapped; any other keys in the data object are ignored when Gson
     * reads it.
     */
    public static class UpdateApiResponseData {

        @SerializedName("profile_picture")
        @Expose
        private String profilePicture;

        public String getProfilePicture() {
            return profilePicture;
        }
    }
}

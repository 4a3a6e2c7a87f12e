/*
 * Only wraps the nested Label type; the outer class has no fields of its own.
 */
package com.welnevan.pickupcarriders.model.languageapiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageLableList {

    /**
     * Holds one code and value pair as Gson reads it, each null if its key is missing.
     */
    public static class Label {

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
}

// Stand-in for Google Places' AutocompletePrediction (com.google.android.libraries.places.api.model):
// one suggestion of an autocomplete search. The stand-in keeps no match positions, so the
// CharacterStyle passed to the text getters is not applied.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/**
 * Holds a place id and three texts, each an empty string unless its builder setter sets it;
 * toString returns only the full text.
 */
public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String fullText;

    private AutocompletePrediction(Builder builder) {
        this.placeId = builder.placeId;
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.fullText = builder.fullText;
    }

    public static Builder builder(String placeId) {
        return new Builder(placeId);
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return new SpannableString(secondaryText);
    }

    @Override
    public String toString() {
        return fullText;
    }

    public static final class Builder {
        private final String placeId;
        private String primaryText = "";
        private String secondaryText = "";
        private String fullText = "";

        private Builder(String placeId) {
            this.placeId = placeId;
        }

        public Builder setPrimaryText(String primaryText) {
            this.primaryText = primaryText;
            return this;
        }

        public Builder setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        public Builder setFullText(String fullText) {
            this.fullText = fullText;
            return this;
        }

        public AutocompletePrediction build() {
            return new AutocompletePrediction(this);
        }
    }
}

/*
 * Backs a suggestion list with Places autocomplete. A filter() call runs the query on the Filter's
 * worker thread, where getPredictions blocks on the Task. publishResults then swaps mResultList on
 * the main thread and redraws. mResultList is shared by binding and by clicks, so a tap reads
 * whichever list was last published. A tap then makes a second, asynchronous Places call, and only
 * when it succeeds does the listener get the place.
 */
package com.welnevan.pickupcarriders.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.welnevan.pickupcarriders.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Place suggestions for the address fields of the map and address screens. getFilter().filter(text)
 * asks Places for autocomplete predictions on the filter's worker thread; a tapped row fetches the
 * full place (id, name, address, lat/lng) and hands it to the ClickListener.
 * Places.initialize must have run before this adapter is built.
 */
public class PlacesAutoCompleteAdapter extends RecyclerView.Adapter<PlacesAutoCompleteAdapter.PredictionHolder> implements Filterable {

    private static final String TAG = "PlacesAutoAdapter";
    private final Context mContext;
    private final PlacesClient placesClient;
    /**
     * Both spans are made once and reused for every row bind.
     */
    private final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);
    private final CharacterStyle STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);
    /**
     * Starts as an empty list, so getItemCount is 0 before the first query, and publishResults
     * only ever replaces it with a non-null list.
     */
    private List<AutocompletePrediction> mResultList = new ArrayList<>();
    private ClickListener clickListener;

    public PlacesAutoCompleteAdapter(Context context) {
        mContext = context;
        // Builds the client from the context given here; this fails when Places has not been
        // initialized first.
        placesClient = Places.createClient(context);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * One Filter for the adapter, so a newer query replaces one still waiting.
     */
    @Override
    public Filter getFilter() {
        return filter;
    }

    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null constraint, such as one from a cleared filter, makes no Places call and
            // leaves values null; publishResults turns that into an empty list.
            if (constraint != null) {
                List<AutocompletePrediction> predictions = getPredictions(constraint);
                results.values = predictions;
                // The count is kept in step with values; publishResults reads only values.
                results.count = predictions.size();
            }
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Accepts any non-null values as the new list, including an empty one from a failed
            // query, so stale suggestions are cleared.
            if (results != null && results.values != null) {
                mResultList = (List<AutocompletePrediction>) results.values;
            } else {
                mResultList = new ArrayList<>();
            }
            // A whole-list refresh, since the new predictions need not share any rows with the old
            // ones.
            notifyDataSetChanged();
        }
    };

    /**
     * Runs on the filter's worker thread and waits up to 60 s for the answer. An error or a
     * time-out gives no suggestions.
     */
    private List<AutocompletePrediction> getPredictions(CharSequence constraint) {
        // Each query gets a fresh session token, so successive keystrokes are not grouped into one
        // session.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(constraint.toString())
                .build();
        Task<FindAutocompletePredictionsResponse> autocompletePredictions = placesClient.findAutocompletePredictions(request);
        try {
            // Blocks the worker thread, not the main thread; a time-out, interruption or failure
            // throws here, is only logged, and falls through to the isSuccessful check.
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.e(TAG, "getPredictions: " + e.getMessage());
        }
        // After a time-out the Task is not complete, so isSuccessful is false and the method
        // returns an empty list, as it does after a failure.
        if (autocompletePredictions.isSuccessful()) {
            FindAutocompletePredictionsResponse response = autocompletePredictions.getResult();
            if (response != null) {
                // Copies into a new ArrayList so the adapter holds its own list, not the one
                // inside the response.
                return new ArrayList<>(response.getAutocompletePredictions());
            }
        }
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public PredictionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.listrow_place_suggestion, parent, false);
        return new PredictionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PredictionHolder holder, int position) {
        AutocompletePrediction prediction = mResultList.get(position);
        // getPrimaryText applies the given style to the parts that match the query, so matched
        // characters show in bold; the secondary text gets the normal style.
        holder.tvPlacePrimary.setText(prediction.getPrimaryText(STYLE_BOLD));
        holder.tvPlaceSecondary.setText(prediction.getSecondaryText(STYLE_NORMAL));
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    public class PredictionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvPlacePrimary;
        TextView tvPlaceSecondary;

        PredictionHolder(View itemView) {
            super(itemView);
            tvPlacePrimary = itemView.findViewById(R.id.tvPlacePrimary);
            tvPlaceSecondary = itemView.findViewById(R.id.tvPlaceSecondary);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row has no current adapter position, as when the list is being
            // changed, so the tap is ignored rather than reading a wrong index.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            AutocompletePrediction item = mResultList.get(position);
            // Only these four fields are requested, so other getters of the returned Place give
            // null.
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
            FetchPlaceRequest request = FetchPlaceRequest.newInstance(item.getPlaceId(), placeFields);
            // Only a success listener is attached, so a failed fetch gives no callback; the
            // listener is read when the answer arrives, not at tap time.
            placesClient.fetchPlace(request).addOnSuccessListener(response -> {
                if (clickListener != null) {
                    clickListener.click(response.getPlace());
                }
            });
        }
    }

    /**
     * Receives the fetched place with its id, name, address and coordinates.
     */
    public interface ClickListener {
        void click(Place place);
    }
}

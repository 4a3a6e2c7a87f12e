// Part of the Google Places stand-in (com.google.android.libraries.places.api): the PlacesClient
// that Places.createClient returns. It loads /places.json from the class path once and answers
// autocomplete by matching every typed word (case-insensitive) against each place's name and
// address. Not a class of the real library.
package com.google.android.libraries.places.api;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class LocalPlacesClient implements PlacesClient {

    /** At most this many predictions per query, as the real service gives. */
    private static final int MAX_PREDICTIONS = 5;

    /** One entry of places.json. */
    private static final class Entry {
        String id;
        String name;
        String address;
        double lat;
        double lng;
    }

    private static List<Entry> entries;

    private static synchronized List<Entry> entries() {
        if (entries == null) {
            InputStream in = LocalPlacesClient.class.getResourceAsStream("/places.json");
            if (in == null) {
                throw new IllegalStateException("places.json is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                entries = Collections.unmodifiableList(Arrays.asList(new Gson().fromJson(reader, Entry[].class)));
            } catch (IOException e) {
                throw new IllegalStateException("places.json cannot be read", e);
            }
        }
        return entries;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        // Only the query text is read. Request settings such as location bias, countries and place
        // types, which the real service applies, are ignored. Matches come in the order of
        // places.json rather than ranked by relevance.
        List<String> words = new ArrayList<>();
        String query = request.getQuery() == null ? "" : request.getQuery();
        for (String word : query.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!words.isEmpty()) {
            for (Entry entry : entries()) {
                String text = (entry.name + " " + entry.address).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : words) {
                    if (!text.contains(word)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    predictions.add(AutocompletePrediction.builder(entry.id)
                            .setPrimaryText(entry.name)
                            .setSecondaryText(entry.address)
                            .setFullText(entry.name + ", " + entry.address)
                            .build());
                    if (predictions.size() == MAX_PREDICTIONS) {
                        break;
                    }
                }
            }
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    /** The place with only the asked-for fields filled in; an unknown id fails the task. */
    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Entry entry : entries()) {
            if (entry.id.equals(request.getPlaceId())) {
                List<Place.Field> fields = request.getPlaceFields();
                Place.Builder place = Place.builder();
                if (fields.contains(Place.Field.ID)) {
                    place.setId(entry.id);
                }
                if (fields.contains(Place.Field.NAME)) {
                    place.setName(entry.name);
                }
                if (fields.contains(Place.Field.ADDRESS)) {
                    place.setAddress(entry.address);
                }
                if (fields.contains(Place.Field.LAT_LNG)) {
                    place.setLatLng(new LatLng(entry.lat, entry.lng));
                }
                return Tasks.forResult(FetchPlaceResponse.newInstance(place.build()));
            }
        }
        // The failure is a plain Exception with the status name in its message, whereas the real
        // client fails the task with an ApiException whose status code can be read.
        return Tasks.forException(new Exception("NOT_FOUND: no place with id " + request.getPlaceId()));
    }
}

// Stand-in for Google Places' PlacesClient (com.google.android.libraries.places.api.net): the
// autocomplete and place-details calls; Places.createClient gives the stand-in's implementation.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}

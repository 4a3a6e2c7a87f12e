package com.welnevan.pickupcarriders.api;

import com.welnevan.pickupcarriders.R;
import com.welnevan.pickupcarriders.view.BaseActivity;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client every screen uses to create {@link ApiService}.
 * The base URL is the system property "pickup.baseUrl" when it is set, otherwise the string
 * resource base_url. It must end with "/", because every ApiService path is relative.
 */
public class NetworkManager {

    public static Retrofit createRetrofit() {
        String baseUrl = System.getProperty("pickup.baseUrl");
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = BaseActivity.appContext.getString(R.string.base_url);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

package com.zenvelio.controller.utils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds JsonPost's Retrofit services on the base URL last stored in Settings.SERVICE_URL.
 */
public class ServiceGenerator {

    public <S> S createService(Class<S> serviceClass) {
        return new Retrofit.Builder()
                .baseUrl(Settings.SERVICE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }
}

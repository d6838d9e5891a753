/*
 * Supplies Retrofit by passing the client from okHttpClientProvider to ApiModule.retrofit.
 */
package com.squareup.mcomm.internal;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ApiModule_RetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_RetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() asks for a client and builds a fresh Retrofit around it; the factory holds no
    // instance of its own.
    return module.retrofit(okHttpClientProvider.get());
  }

  public static ApiModule_RetrofitFactory create(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_RetrofitFactory(module, okHttpClientProvider);
  }
}

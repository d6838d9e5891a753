/*
 * Supplies OkHttpClient by calling ApiModule.okHttpClient with the truststore and device id read
 * from its two providers.
 */
package com.squareup.mcomm.internal;

import com.squareup.common.truststore.SquareTruststore;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;
  private final Provider<SquareTruststore> squareTruststoreProvider;
  private final Provider<String> squareDeviceIdProvider;

  public ApiModule_OkHttpClientFactory(ApiModule module, Provider<SquareTruststore> squareTruststoreProvider, Provider<String> squareDeviceIdProvider) {
    this.module = module;
    this.squareTruststoreProvider = squareTruststoreProvider;
    this.squareDeviceIdProvider = squareDeviceIdProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are read in the module method's parameter order, truststore first. Every get()
    // builds a new client, so the client is shared only through outside scoping, and the id it
    // sends is whatever the device id provider returns at that call.
    return module.okHttpClient(squareTruststoreProvider.get(), squareDeviceIdProvider.get());
  }

  public static ApiModule_OkHttpClientFactory create(ApiModule module, Provider<SquareTruststore> squareTruststoreProvider, Provider<String> squareDeviceIdProvider) {
    return new ApiModule_OkHttpClientFactory(module, squareTruststoreProvider, squareDeviceIdProvider);
  }
}

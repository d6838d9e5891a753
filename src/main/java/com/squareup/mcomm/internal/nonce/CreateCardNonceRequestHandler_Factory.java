/*
 * Builds a CreateCardNonceRequestHandler from five dependencies: the application id, the Retrofit
 * instance, the nonce service, the app Resources and the ConnectivityManager.
 */
package com.squareup.mcomm.internal.nonce;

import android.content.res.Resources;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CreateCardNonceRequestHandler_Factory implements Factory<CreateCardNonceRequestHandler> {
  /**
   * The application id arrives as a plain String, the same type as the device id in ApiModule, so
   * which string reaches the handler rests only on the provider wired in here.
   */
  private final Provider<String> applicationIdProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<CreateCardNonceService> createCardNonceServiceProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CreateCardNonceRequestHandler_Factory(Provider<String> applicationIdProvider, Provider<Retrofit> retrofitProvider, Provider<CreateCardNonceService> createCardNonceServiceProvider, Provider<Resources> resourcesProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.applicationIdProvider = applicationIdProvider;
    this.retrofitProvider = retrofitProvider;
    this.createCardNonceServiceProvider = createCardNonceServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public CreateCardNonceRequestHandler get() {
    // Each get() reads all five providers afresh, in the handler's constructor order, and builds a
    // new handler with nothing cached. Retrofit and the service come from separate providers, so
    // they belong together only if the service provider's Retrofit is the same singleton.
    return new CreateCardNonceRequestHandler(applicationIdProvider.get(), retrofitProvider.get(), createCardNonceServiceProvider.get(), resourcesProvider.get(), connectivityManagerProvider.get());
  }

  public static CreateCardNonceRequestHandler_Factory create(Provider<String> applicationIdProvider, Provider<Retrofit> retrofitProvider, Provider<CreateCardNonceService> createCardNonceServiceProvider, Provider<Resources> resourcesProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CreateCardNonceRequestHandler_Factory(applicationIdProvider, retrofitProvider, createCardNonceServiceProvider, resourcesProvider, connectivityManagerProvider);
  }
}

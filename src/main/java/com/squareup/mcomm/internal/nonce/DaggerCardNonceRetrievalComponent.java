/*
 * Assembles the HTTP, storage and Android system objects needed to create card nonces, and hands
 * out one shared CreateCardNonceRequestHandler through createCardNonceRequestHandler(). The
 * Builder requires ApplicationInfo and ApplicationDependency, and it defaults ApiModule to a new
 * instance. initialize assigns the providers so that each one exists before it is passed on:
 * Application adapter, truststore, preferences, device id, HTTP client, Retrofit, nonce service,
 * resources, connectivity, and finally the handler. Every provider except the two adapters and the
 * resources factory is wrapped in DoubleCheck, so its object is built on first request and reused
 * afterwards.
 */
package com.squareup.mcomm.internal.nonce;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.squareup.common.truststore.SquareTruststore;
import com.squareup.mcomm.internal.ApiModule;
import com.squareup.mcomm.internal.ApiModule_CardNonceServiceFactory;
import com.squareup.mcomm.internal.ApiModule_ConnectivityManagerFactory;
import com.squareup.mcomm.internal.ApiModule_OkHttpClientFactory;
import com.squareup.mcomm.internal.ApiModule_RetrofitFactory;
import com.squareup.mcomm.internal.ApiModule_SharedPreferencesFactory;
import com.squareup.mcomm.internal.ApiModule_SquareDeviceIdFactory;
import com.squareup.mcomm.internal.ApiModule_SquareTruststoreFactory;
import com.squareup.mcomm.internal.ApplicationDependency;
import com.squareup.mcomm.internal.ApplicationInfo;
import com.squareup.mcomm.internal.ContextModule;
import com.squareup.mcomm.internal.ContextModule_ResourcesFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerCardNonceRetrievalComponent implements CardNonceRetrievalComponent {
  /**
   * Top of the graph; its single cached value is what the component exposes.
   */
  private Provider<CreateCardNonceRequestHandler> createCardNonceRequestHandlerProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<SquareTruststore> squareTruststoreProvider;

  /**
   * Adapter over ApplicationDependency that is consulted anew on each get() rather than holding
   * the Application.
   */
  private ApplicationDependencyApplicationProvider getApplicationProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<String> squareDeviceIdProvider;

  private Provider<CreateCardNonceService> cardNonceServiceProvider;

  /**
   * Adapter over ApplicationInfo, read only by the request handler factory.
   */
  private ApplicationInfoApplicationIdProvider getApplicationIdProvider;

  /**
   * Held as the concrete factory type and left uncached, so each request for Resources goes back
   * to the factory.
   */
  private ContextModule_ResourcesFactory resourcesProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private DaggerCardNonceRetrievalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * With no way to set the required inputs, build() always throws IllegalStateException on this
   * path.
   */
  public static CardNonceRetrievalComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapters are created first because later factories take them as arguments, and assigning
    // a field after it is passed would hand the factory null.
    this.getApplicationIdProvider = new ApplicationInfoApplicationIdProvider(builder.applicationInfo);

    this.getApplicationProvider =
        new ApplicationDependencyApplicationProvider(builder.applicationDependency);

    // The truststore, preferences and connectivity factories each take the same Application
    // adapter.
    this.squareTruststoreProvider =
        DoubleCheck.provider(
            ApiModule_SquareTruststoreFactory.create(
                builder.apiModule, getApplicationProvider));

    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            ApiModule_SharedPreferencesFactory.create(
                builder.apiModule, getApplicationProvider));

    // The device id is derived from the preferences provider, which must therefore be assigned
    // just above.
    this.squareDeviceIdProvider =
        DoubleCheck.provider(
            ApiModule_SquareDeviceIdFactory.create(
                builder.apiModule, sharedPreferencesProvider));

    // The HTTP client needs both the truststore and the device id, so both are cached providers
    // assigned earlier.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_OkHttpClientFactory.create(
                builder.apiModule, squareTruststoreProvider, squareDeviceIdProvider));

    // A single cached Retrofit is shared by the nonce service factory and the request handler.
    this.retrofitProvider =
        DoubleCheck.provider(ApiModule_RetrofitFactory.create(builder.apiModule, okHttpClientProvider));

    this.cardNonceServiceProvider =
        DoubleCheck.provider(
            ApiModule_CardNonceServiceFactory.create(builder.apiModule, retrofitProvider));

    this.resourcesProvider = ContextModule_ResourcesFactory.create(getApplicationProvider);

    this.connectivityManagerProvider =
        DoubleCheck.provider(
            ApiModule_ConnectivityManagerFactory.create(builder.apiModule, getApplicationProvider));

    // Assigned last because it consumes five providers built above.
    this.createCardNonceRequestHandlerProvider =
        DoubleCheck.provider(
            CreateCardNonceRequestHandler_Factory.create(
                getApplicationIdProvider,
                retrofitProvider,
                cardNonceServiceProvider,
                resourcesProvider,
                connectivityManagerProvider));
  }

  @Override
  public CreateCardNonceRequestHandler createCardNonceRequestHandler() {
    // Each call returns the instance cached by DoubleCheck on the first call.
    return createCardNonceRequestHandlerProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private ApplicationInfo applicationInfo;

    private ApplicationDependency applicationDependency;

    private Builder() {}

    public CardNonceRetrievalComponent build() {
      if (apiModule == null) {
        // A missing ApiModule is replaced by a default instance instead of causing a failure.
        this.apiModule = new ApiModule();
      }
      if (applicationInfo == null) {
        // ApplicationInfo is checked before ApplicationDependency, so when both are missing the
        // message names ApplicationInfo.
        throw new IllegalStateException(ApplicationInfo.class.getCanonicalName() + " must be set");
      }
      if (applicationDependency == null) {
        throw new IllegalStateException(
            ApplicationDependency.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardNonceRetrievalComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // Only rejects null; the module is not stored and has no effect on the graph.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Replaces any earlier module, and the last non-null value set before build() is the one
      // used.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder applicationInfo(ApplicationInfo applicationInfo) {
      this.applicationInfo = Preconditions.checkNotNull(applicationInfo);
      return this;
    }

    public Builder applicationDependency(ApplicationDependency applicationDependency) {
      this.applicationDependency = Preconditions.checkNotNull(applicationDependency);
      return this;
    }
  }

  private static class ApplicationDependencyApplicationProvider implements Provider<Application> {
    private final ApplicationDependency applicationDependency;

    ApplicationDependencyApplicationProvider(ApplicationDependency applicationDependency) {
      this.applicationDependency = applicationDependency;
    }

    @Override
    public Application get() {
      // Fetches the Application on each call and turns a null result into a NullPointerException
      // with the message shown.
      return Preconditions.checkNotNull(
          applicationDependency.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationInfoApplicationIdProvider implements Provider<String> {
    private final ApplicationInfo applicationInfo;

    ApplicationInfoApplicationIdProvider(ApplicationInfo applicationInfo) {
      this.applicationInfo = applicationInfo;
    }

    @Override
    public String get() {
      // Asks ApplicationInfo for the id on each call, so no id is held between requests.
      return Preconditions.checkNotNull(
          applicationInfo.getApplicationId(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

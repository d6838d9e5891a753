/*
 * Wires the networking and Android objects behind a GooglePayManager and hands out one shared
 * instance through googlePayTokenManager(). The Builder needs ApplicationInfo and
 * ApplicationDependency; if no ApiModule is given, it makes one with the no-argument constructor.
 * initialize builds the providers in dependency order. The Application feeds the truststore,
 * shared preferences and connectivity manager, and the preferences yield a device id. The
 * truststore and device id feed the OkHttpClient, which feeds Retrofit, which in turn feeds the
 * nonce service. These all meet in CreateCardNonceRequestHandler, which GooglePayTokenManager
 * wraps, and most providers cache their first result.
 */
package com.squareup.mcomm.internal;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.squareup.common.truststore.SquareTruststore;
import com.squareup.mcomm.GooglePayManager;
import com.squareup.mcomm.internal.nonce.CreateCardNonceRequestHandler;
import com.squareup.mcomm.internal.nonce.CreateCardNonceRequestHandler_Factory;
import com.squareup.mcomm.internal.nonce.CreateCardNonceService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerGooglePayManagerComponent implements GooglePayManagerComponent {
  private Provider<SquareTruststore> squareTruststoreProvider;

  /**
   * Not cached, so each get() calls getApplication() again and throws NullPointerException if it
   * returns null.
   */
  private ApplicationDependencyApplicationProvider getApplicationProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<String> squareDeviceIdProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<CreateCardNonceService> cardNonceServiceProvider;

  private ApplicationInfoApplicationIdProvider getApplicationIdProvider;

  /**
   * Unlike most providers here it is not wrapped in DoubleCheck, so each request goes back to the
   * factory instead of a stored value.
   */
  private ContextModule_ResourcesFactory resourcesProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<CreateCardNonceRequestHandler> createCardNonceRequestHandlerProvider;

  private Provider<GooglePayTokenManager> googlePayTokenManagerProvider;

  private DaggerGooglePayManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No required input can be set on this path, so build() always throws IllegalStateException
   * here.
   */
  public static GooglePayManagerComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapters over the builder's inputs come first because the factories below take them as
    // arguments; a field passed before assignment would hand the factory null.
    this.getApplicationIdProvider = new ApplicationInfoApplicationIdProvider(builder.applicationInfo);

    this.getApplicationProvider =
        new ApplicationDependencyApplicationProvider(builder.applicationDependency);

    this.squareTruststoreProvider =
        DoubleCheck.provider(
            ApiModule_SquareTruststoreFactory.create(
                builder.apiModule, getApplicationProvider));

    this.sharedPreferencesProvider =
        DoubleCheck.provider(
            ApiModule_SharedPreferencesFactory.create(
                builder.apiModule, getApplicationProvider));

    // The device id derives from shared preferences, so that provider must already be assigned.
    this.squareDeviceIdProvider =
        DoubleCheck.provider(
            ApiModule_SquareDeviceIdFactory.create(
                builder.apiModule, sharedPreferencesProvider));

    // Takes both the truststore and the device id, so those two providers are assigned above it.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_OkHttpClientFactory.create(
                builder.apiModule, squareTruststoreProvider, squareDeviceIdProvider));

    // Cached, so the nonce service and the request handler both receive the same Retrofit
    // instance.
    this.retrofitProvider =
        DoubleCheck.provider(ApiModule_RetrofitFactory.create(builder.apiModule, okHttpClientProvider));

    this.cardNonceServiceProvider =
        DoubleCheck.provider(
            ApiModule_CardNonceServiceFactory.create(builder.apiModule, retrofitProvider));

    this.resourcesProvider = ContextModule_ResourcesFactory.create(getApplicationProvider);

    this.connectivityManagerProvider =
        DoubleCheck.provider(
            ApiModule_ConnectivityManagerFactory.create(builder.apiModule, getApplicationProvider));

    // Of its five inputs, only the application id provider is drawn from ApplicationInfo; the rest
    // come from the Application or ApiModule chains.
    this.createCardNonceRequestHandlerProvider =
        DoubleCheck.provider(
            CreateCardNonceRequestHandler_Factory.create(
                getApplicationIdProvider,
                retrofitProvider,
                cardNonceServiceProvider,
                resourcesProvider,
                connectivityManagerProvider));

    this.googlePayTokenManagerProvider =
        DoubleCheck.provider(
            GooglePayTokenManager_Factory.create(createCardNonceRequestHandlerProvider));
  }

  @Override
  public GooglePayManager googlePayTokenManager() {
    // DoubleCheck returns the same GooglePayTokenManager on every call after the first.
    return googlePayTokenManagerProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private ApplicationInfo applicationInfo;

    private ApplicationDependency applicationDependency;

    private Builder() {}

    public GooglePayManagerComponent build() {
      // ApiModule is optional and defaults to a fresh instance, whereas the two other inputs make
      // build() throw when absent.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (applicationInfo == null) {
        throw new IllegalStateException(ApplicationInfo.class.getCanonicalName() + " must be set");
      }
      if (applicationDependency == null) {
        throw new IllegalStateException(
            ApplicationDependency.class.getCanonicalName() + " must be set");
      }
      return new DaggerGooglePayManagerComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // Throws on null and otherwise drops the argument, so the component never sees it.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Each setter rejects null immediately, so build()'s null checks only detect setters that
      // were never called.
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
      // Reads the Application lazily; a null result becomes a NullPointerException at the point of
      // use.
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
      // Re-reads the id on each get(), so a changing ApplicationInfo is seen by later requests.
      return Preconditions.checkNotNull(
          applicationInfo.getApplicationId(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

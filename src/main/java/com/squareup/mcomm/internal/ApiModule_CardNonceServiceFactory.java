/*
 * Supplies CreateCardNonceService by passing the Retrofit from retrofitProvider to
 * ApiModule.cardNonceService.
 */
package com.squareup.mcomm.internal;

import com.squareup.mcomm.internal.nonce.CreateCardNonceService;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiModule_CardNonceServiceFactory implements Factory<CreateCardNonceService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CardNonceServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateCardNonceService get() {
    // Nothing is cached here: each get() asks the provider again and calls the module method, so
    // having a single service depends on how the supplied providers are scoped.
    return module.cardNonceService(retrofitProvider.get());
  }

  public static ApiModule_CardNonceServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CardNonceServiceFactory(module, retrofitProvider);
  }
}

/*
 * Supplies SquareTruststore by handing the Application from applicationProvider to
 * ApiModule.squareTruststore.
 */
package com.squareup.mcomm.internal;

import android.app.Application;
import com.squareup.common.truststore.SquareTruststore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiModule_SquareTruststoreFactory implements Factory<SquareTruststore> {
  private final ApiModule module;
  private final Provider<Application> applicationProvider;

  public ApiModule_SquareTruststoreFactory(ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SquareTruststore get() {
    // A new truststore is built on each get(); this factory does not itself keep the module
    // method's singleton scope.
    return module.squareTruststore(applicationProvider.get());
  }

  public static ApiModule_SquareTruststoreFactory create(ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_SquareTruststoreFactory(module, applicationProvider);
  }
}

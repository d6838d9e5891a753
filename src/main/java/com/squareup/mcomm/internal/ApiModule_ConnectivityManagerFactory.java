/*
 * Supplies the ConnectivityManager by handing the Application from applicationProvider to
 * ApiModule.connectivityManager.
 */
package com.squareup.mcomm.internal;

import android.app.Application;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiModule_ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final ApiModule module;
  private final Provider<Application> applicationProvider;

  public ApiModule_ConnectivityManagerFactory(ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Every get() repeats the system service lookup and cast. The factory keeps no result, so this
    // factory alone does not make the manager a singleton.
    return module.connectivityManager(applicationProvider.get());
  }

  public static ApiModule_ConnectivityManagerFactory create(ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ConnectivityManagerFactory(module, applicationProvider);
  }
}

/*
 * Supplies the private preferences file by handing the Application from applicationProvider to
 * ApiModule.sharedPreferences.
 */
package com.squareup.mcomm.internal;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApiModule module;
  private final Provider<Application> applicationProvider;

  public ApiModule_SharedPreferencesFactory(ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The factory keeps nothing between calls. Repeated get() calls ask for the same named file,
    // because the module method fixes the name.
    return module.sharedPreferences(applicationProvider.get());
  }

  public static ApiModule_SharedPreferencesFactory create(ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_SharedPreferencesFactory(module, applicationProvider);
  }
}

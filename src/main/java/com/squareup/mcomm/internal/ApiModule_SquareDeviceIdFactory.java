/*
 * Supplies the device id string by reading preferences from its provider and calling
 * ApiModule.squareDeviceId.
 */
package com.squareup.mcomm.internal;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiModule_SquareDeviceIdFactory implements Factory<String> {
  private final ApiModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApiModule_SquareDeviceIdFactory(ApiModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public String get() {
    // On a fresh install a get() writes a new id. Later calls find it under the stored key and
    // return it, so the id holds steady even without scoping here.
    return module.squareDeviceId(sharedPreferencesProvider.get());
  }

  public static ApiModule_SquareDeviceIdFactory create(ApiModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApiModule_SquareDeviceIdFactory(module, sharedPreferencesProvider);
  }
}

/*
 * Supplies Resources by calling ContextModule.resources statically, so unlike the ApiModule
 * factories it holds no module object.
 */
package com.squareup.mcomm.internal;

import android.app.Application;
import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextModule_ResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public ContextModule_ResourcesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // Each get() reads the Application from the provider and returns its resources, with no
    // caching here.
    return ContextModule.resources(applicationProvider.get());
  }

  public static ContextModule_ResourcesFactory create(Provider<Application> applicationProvider) {
    return new ContextModule_ResourcesFactory(applicationProvider);
  }
}

/*
 * Builds a ResultFragmentManager from the pending fragment map and the application id string.
 */
package com.squareup.mcomm.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultFragmentManager_Factory implements Factory<ResultFragmentManager> {
  private final Provider<PendingResultFragmentMap> pendingResultFragmentMapProvider;
  private final Provider<String> applicationIdProvider;

  public ResultFragmentManager_Factory(Provider<PendingResultFragmentMap> pendingResultFragmentMapProvider, Provider<String> applicationIdProvider) {
    this.pendingResultFragmentMapProvider = pendingResultFragmentMapProvider;
    this.applicationIdProvider = applicationIdProvider;
  }

  @Override
  public ResultFragmentManager get() {
    // Arguments are read in constructor order, map then id. Each get() makes a new manager, so
    // managers see the same pending fragments only when the map provider returns one map, as the
    // map's singleton scope calls for.
    return new ResultFragmentManager(pendingResultFragmentMapProvider.get(), applicationIdProvider.get());
  }

  public static ResultFragmentManager_Factory create(Provider<PendingResultFragmentMap> pendingResultFragmentMapProvider, Provider<String> applicationIdProvider) {
    return new ResultFragmentManager_Factory(pendingResultFragmentMapProvider, applicationIdProvider);
  }
}

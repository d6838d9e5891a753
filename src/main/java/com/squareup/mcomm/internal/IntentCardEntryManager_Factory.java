/*
 * Builds an IntentCardEntryManager around the ResultFragmentManager from its provider.
 */
package com.squareup.mcomm.internal;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IntentCardEntryManager_Factory implements Factory<IntentCardEntryManager> {
  private final Provider<ResultFragmentManager> resultFragmentManagerProvider;

  public IntentCardEntryManager_Factory(Provider<ResultFragmentManager> resultFragmentManagerProvider) {
    this.resultFragmentManagerProvider = resultFragmentManagerProvider;
  }

  @Override
  public IntentCardEntryManager get() {
    // Each get() makes a new manager. The ResultFragmentManager it receives is whatever the
    // provider yields at that call, and it is shared only if that provider is scoped.
    return new IntentCardEntryManager(resultFragmentManagerProvider.get());
  }

  public static IntentCardEntryManager_Factory create(Provider<ResultFragmentManager> resultFragmentManagerProvider) {
    return new IntentCardEntryManager_Factory(resultFragmentManagerProvider);
  }
}

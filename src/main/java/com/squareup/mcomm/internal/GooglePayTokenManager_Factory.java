/*
 * Builds a GooglePayTokenManager around a CreateCardNonceRequestHandler taken from its provider.
 */
package com.squareup.mcomm.internal;

import com.squareup.mcomm.internal.nonce.CreateCardNonceRequestHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GooglePayTokenManager_Factory implements Factory<GooglePayTokenManager> {
  private final Provider<CreateCardNonceRequestHandler> createCardNonceRequestHandlerProvider;

  public GooglePayTokenManager_Factory(Provider<CreateCardNonceRequestHandler> createCardNonceRequestHandlerProvider) {
    this.createCardNonceRequestHandlerProvider = createCardNonceRequestHandlerProvider;
  }

  @Override
  public GooglePayTokenManager get() {
    // Each get() constructs a new manager and asks the provider for a handler again. Whether
    // managers share one handler depends on the provider passed to the constructor or to create.
    return new GooglePayTokenManager(createCardNonceRequestHandlerProvider.get());
  }

  public static GooglePayTokenManager_Factory create(Provider<CreateCardNonceRequestHandler> createCardNonceRequestHandlerProvider) {
    return new GooglePayTokenManager_Factory(createCardNonceRequestHandlerProvider);
  }
}

/*
 * Builds the object graph that supplies one shared CardEntryManager and fills the members of
 * ResultFragment instances. A Builder must receive an ApplicationInfo before build(). initialize
 * then wires the providers once, so the PendingResultFragmentMap and the IntentCardEntryManager
 * are each created on first request and reused by both cardEntryManager() and inject(). The
 * application id is read from ApplicationInfo on each request rather than kept.
 */
package com.squareup.mcomm.internal;

import com.squareup.mcomm.CardEntryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardEntryComponent implements CardEntryComponent {
  /**
   * Cached provider, so the same map instance reaches both the manager's factory chain and every
   * injected ResultFragment.
   */
  private Provider<PendingResultFragmentMap> pendingResultFragmentMapProvider;

  private Provider<IntentCardEntryManager> intentCardEntryManagerProvider;

  private ApplicationInfo applicationInfo;

  private DaggerCardEntryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No ApplicationInfo can be set on this path, so build() always throws IllegalStateException
   * here; builder() is the usable entry point.
   */
  public static CardEntryComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned before the manager provider because the ResultFragmentManager factory below takes
    // this field as input; assigning it later would pass null.
    this.pendingResultFragmentMapProvider =
        DoubleCheck.provider(PendingResultFragmentMap_Factory.create());

    // DoubleCheck makes the first get() build the manager and each later get() return that same
    // instance, so cardEntryManager() and inject() share one manager.
    this.intentCardEntryManagerProvider =
        DoubleCheck.provider(
            IntentCardEntryManager_Factory.create(
                ResultFragmentManager_Factory.create(
                    pendingResultFragmentMapProvider,
                    new ApplicationInfoApplicationIdProvider(builder.applicationInfo))));

    // Kept so injectResultFragment can read the id straight from ApplicationInfo.
    this.applicationInfo = builder.applicationInfo;
  }

  @Override
  public CardEntryManager cardEntryManager() {
    return intentCardEntryManagerProvider.get();
  }

  @Override
  public void inject(ResultFragment resultFragment) {
    injectResultFragment(resultFragment);
  }

  /**
   * Sets three members in order: the application id, then the shared manager, then the shared map.
   * It throws NullPointerException if getApplicationId() returns null, and returns the instance it
   * was given.
   */
  private ResultFragment injectResultFragment(ResultFragment instance) {
    ResultFragment_MembersInjector.injectApplicationId(
        instance, Preconditions.checkNotNull(applicationInfo.getApplicationId(), "Cannot return null from a non-@Nullable component method"));
    ResultFragment_MembersInjector.injectIntentCardNonceManager(
        instance, intentCardEntryManagerProvider.get());
    ResultFragment_MembersInjector.injectPendingResultFragmentMap(
        instance, pendingResultFragmentMapProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationInfo applicationInfo;

    private Builder() {}

    public CardEntryComponent build() {
      // ApplicationInfo is the only required input, and leaving it out fails here rather than
      // later when an id is requested.
      if (applicationInfo == null) {
        throw new IllegalStateException(ApplicationInfo.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardEntryComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // Throws on null and otherwise discards the argument; calling it or not leaves the graph
      // unchanged.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder applicationInfo(ApplicationInfo applicationInfo) {
      // Null is rejected at once, so build()'s check fires only when this setter was never called.
      this.applicationInfo = Preconditions.checkNotNull(applicationInfo);
      return this;
    }
  }

  /**
   * Defers reading the id until get(), so each call re-reads ApplicationInfo and throws
   * NullPointerException on a null id.
   */
  private static class ApplicationInfoApplicationIdProvider implements Provider<String> {
    private final ApplicationInfo applicationInfo;

    ApplicationInfoApplicationIdProvider(ApplicationInfo applicationInfo) {
      this.applicationInfo = applicationInfo;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(
          applicationInfo.getApplicationId(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}

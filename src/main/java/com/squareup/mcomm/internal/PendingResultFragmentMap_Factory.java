/*
 * Supplies a new, empty PendingResultFragmentMap on each get().
 */
package com.squareup.mcomm.internal;

import dagger.internal.Factory;

public final class PendingResultFragmentMap_Factory implements Factory<PendingResultFragmentMap> {
  /**
   * The factory has no fields, so one static instance serves every create() call.
   */
  private static final PendingResultFragmentMap_Factory INSTANCE = new PendingResultFragmentMap_Factory();

  @Override
  public PendingResultFragmentMap get() {
    return new PendingResultFragmentMap();
  }

  public static PendingResultFragmentMap_Factory create() {
    return INSTANCE;
  }
}

/*
 * Fills the three injectable fields of a ResultFragment, one static method per field. Each assigns
 * its field directly, so a fragment's fields stay unset until these are called.
 */
package com.squareup.mcomm.internal;

public final class ResultFragment_MembersInjector {
  private ResultFragment_MembersInjector() {}

  public static void injectPendingResultFragmentMap(
      ResultFragment instance, PendingResultFragmentMap pendingResultFragmentMap) {
    instance.pendingResultFragmentMap = pendingResultFragmentMap;
  }

  public static void injectIntentCardNonceManager(
      ResultFragment instance, IntentCardEntryManager intentCardNonceManager) {
    instance.intentCardNonceManager = intentCardNonceManager;
  }

  public static void injectApplicationId(ResultFragment instance, String applicationId) {
    instance.applicationId = applicationId;
  }
}

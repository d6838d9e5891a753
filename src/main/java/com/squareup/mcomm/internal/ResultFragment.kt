package com.squareup.mcomm.internal

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import com.squareup.mcomm.CardEntryActivityResult
import com.squareup.mcomm.internal.nonce.CardResultParcelable
import javax.inject.Inject

/**
 * This is an invisible Fragment that can be attached to an activity.
 *
 * This fragment can be used to start activities and receive results in the form of callbacks.
 *
 * The fragment will retain its instance, so that it is not restarted in the common case of
 * configuration changes.
 */
internal class ResultFragment : Fragment() {

  companion object {
    /** Request code used to start the card entry activity. */
    private const val CARD_ENTRY_ACTIVITY_REQUEST_CODE = 51789

    /** The card entry activity result extra  */
    const val CARD_ENTRY_RESULT = "CARD_ENTRY_RESULT"

    /** Tag for fragment bundle save state of application id */
    const val APPLICATION_ID = "APPLICATION_ID"

    /** Tag for extra value at intent creation time of application id */
    const val APPLICATION_ID_EXTRA = "EXTRA_APPLICATION_ID"
  }

  init {
    // Keeps hasPendingCommand and the injected fields across configuration changes instead of
    // recreating the fragment.
    retainInstance = true
  }

  @Inject lateinit var pendingResultFragmentMap: PendingResultFragmentMap
  @Inject lateinit var intentCardNonceManager: IntentCardEntryManager
  @Inject lateinit var applicationId: String
  private var hasPendingCommand: Boolean = false

  /**
   * Before the fragment is attached, the start is deferred to onCreate; a second request while one
   * is deferred throws.
   */
  fun requestStartActivity() {
    if (hasPendingCommand) {
      throw RuntimeException("Attempted to start the same activity twice")
    } else if (activity == null) {
      hasPendingCommand = true
    } else {
      startCardEntryActivity()
    }
  }

  private fun startCardEntryActivity() {
    val intent = Intent(activity, CardEntryActivity::class.java)
    intent.setPackage(activity.packageName)
    intent.putExtra(APPLICATION_ID_EXTRA, applicationId)
    // Cleared before launching so a later request is accepted once this one has started.
    hasPendingCommand = false
    startActivityForResult(intent, CARD_ENTRY_ACTIVITY_REQUEST_CODE);
  }

  /**
   * Cancels a start of the activity requested by [requestStartActivity] that has not happened yet.
   */
  fun cancelPendingCommand() {
    hasPendingCommand = false
  }

  /**
   * applicationId comes from the saved state or, on first creation, from ResultFragmentManager; it
   * must be set before injection because the component is looked up by it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Restore the application id saved in onSaveInstanceState.
    if (savedInstanceState != null) {
      applicationId = savedInstanceState.getString(APPLICATION_ID)!!
    }

    // Inject dependencies from the component cached for this application id.
    CardEntryComponentCache.getComponent(applicationId).inject(this)

    // The fragment is now attached, so it is no longer pending for this activity.
    pendingResultFragmentMap.remove(activity)
    // Runs a start that was requested before the fragment was attached.
    if (hasPendingCommand) {
      startCardEntryActivity()
    }
  }

  override fun onSaveInstanceState(outState: Bundle?) {
    // Save the application id so it can be restored in onCreate.
    outState?.putString(APPLICATION_ID, applicationId)
  }

  /**
   * Other request codes are ignored. A canceled result needs no data; any other result code must
   * carry the CARD_ENTRY_RESULT extra or a LifecycleException is thrown.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      CARD_ENTRY_ACTIVITY_REQUEST_CODE -> {
        if (resultCode == Activity.RESULT_CANCELED) {
          intentCardNonceManager.sendResult(CardEntryActivityResult.Canceled)
        } else {
          val result = data ?: throw LifecycleException("`data` should not be null!")
          val resultParcelable = result.getParcelableExtra<CardResultParcelable>(CARD_ENTRY_RESULT)
              ?: throw LifecycleException("`result` should not be null!")
          intentCardNonceManager.sendResult(CardEntryActivityResult.Success(resultParcelable.result))
        }
      }
    }
  }
}

package com.squareup.mcomm.internal

import android.app.Activity
import android.app.FragmentManager
import android.content.Context
import android.content.ContextWrapper
import javax.inject.Inject

private const val RESULT_FRAGMENT_TAG = "com.squareup.mcomm.internal.ResultFragment"

/**
 * Attaches a [ResultFragment] to an activity to start the card entry activity and receive its
 * result.
 */
internal class ResultFragmentManager @Inject constructor(
    private val pendingResultFragmentMap: PendingResultFragmentMap,
    private val applicationId: String
) {
  private var callbacksInstalled = false

  fun requestStartActivity(context: Context) {
    val activity = baseActivityFor(context)
    val fragment = resultFragmentFor(activity)
    // Set before requesting the start so the fragment can look up its component in onCreate.
    fragment.applicationId = applicationId
    fragment.requestStartActivity()
  }

  /**
   * Unwraps [ContextWrapper]s until the underlying activity is found.
   */
  private fun baseActivityFor(base: Context): Activity {
    var context = base
    // Tracks visited wrappers so a chain that cycles back fails instead of looping forever.
    val visited = mutableSetOf<Context>()
    while (context !is Activity) {
      if (context !is ContextWrapper) {
        // For example, an application context ends at a base context that is neither an Activity
        // nor a wrapper.
        throw RuntimeException("Context not wrapping activity!")
      }
      visited.add(context)
      context = context.baseContext
      if (visited.contains(context)) {
        throw RuntimeException("Context loop!")
      }
    }
    return context
  }

  private fun resultFragmentFor(activity: Activity): ResultFragment {
    val fragmentManager = activity.fragmentManager
    // Check for the fragment on the fragment manager.
    val existingFragment = findResultFragment(fragmentManager)
    if (existingFragment != null) {
      return existingFragment
    }

    // Check for the fragment in our map of fragments that is waiting for the fragment manager
    // to pick it up.
    val pendingFragment = pendingResultFragmentMap[activity]
    // The commit is asynchronous, so a fragment added by an earlier call is not yet found by tag;
    // reusing it avoids adding a second one.
    if (pendingFragment != null) {
      return pendingFragment
    }

    // No fragment has been registered, check to see if the activity life hooks have been installed.
    if (!callbacksInstalled) {
      activity.application.registerActivityLifecycleCallbacks(
          object : ActivityLifecycleCallbacksAdapter() {
            // If the activity dies before the fragment attaches, drop its entry and cancel the
            // deferred start.
            override fun onActivityDestroyed(activity: Activity) {
              val fragment = pendingResultFragmentMap.remove(activity)
              fragment?.cancelPendingCommand()
            }
          })
      // Registered at most once per manager instance, not once per activity.
      callbacksInstalled = true
    }
    // Create, commit, and return a fragment for holding the result.
    val fragment = ResultFragment()
    fragmentManager.beginTransaction().add(fragment, RESULT_FRAGMENT_TAG)
        .commitAllowingStateLoss()
    pendingResultFragmentMap[activity] = fragment
    return fragment
  }

  private fun findResultFragment(fragmentManager: FragmentManager): ResultFragment? {
    if (fragmentManager.isDestroyed) {
      // Fragments cannot be added to a destroyed activity.
      throw RuntimeException("Trying to start activity from destroyed activity")
    }
    val existingFragment = fragmentManager.findFragmentByTag(RESULT_FRAGMENT_TAG)
    // The tag is taken by a fragment of another type, which cannot be reused.
    if (existingFragment != null && existingFragment !is ResultFragment) {
      throw RuntimeException("unexpected result fragment.")
    }
    return existingFragment as ResultFragment?
  }

}

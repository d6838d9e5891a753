package com.squareup.mcomm.internal

import android.app.Application

/**
 * Caches a reference to [GooglePayManagerComponent] based on the application id,
 * so that a single instance is shared for the lifespan of the process.
 */
object GooglePayComponentCache {

  private val googlePayComponents = mutableMapOf<String, GooglePayManagerComponent>()

  /**
   * Creates a new component or returns a cached one if a previous request with the same
   * applicationId has been requested.
   */
  internal fun findGooglePayComponent(
    applicationId: String,
    application: Application
  ): GooglePayManagerComponent {

    // Only the first Application passed for an applicationId is used; later ones are ignored once
    // a component is cached.
    if (!googlePayComponents.containsKey(applicationId)) {
      // Both dependencies must be set before build(), or Dagger's builder throws
      // IllegalStateException.
      val createGooglePayComponent = DaggerGooglePayManagerComponent.builder()
          .applicationInfo(ApplicationInfo(applicationId))
          .applicationDependency(ApplicationDependency(application))
          .build()
      googlePayComponents[applicationId] = createGooglePayComponent
    }
    // An absent entry was stored above, so !! never throws here.
    return googlePayComponents[applicationId]!!
  }
}

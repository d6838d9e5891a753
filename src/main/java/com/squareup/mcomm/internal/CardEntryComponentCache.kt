package com.squareup.mcomm.internal

/**
 * Caches a reference to [CardEntryComponent] based on the application id,
 * so that a single instance is shared for the lifespan of the process.
 */
internal object CardEntryComponentCache {
  private val components = mutableMapOf<String, CardEntryComponent>()

  /**
   * Creates a new component or returns a cached one if a previous request with the same
   * applicationId has been requested.
   */
  fun getComponent(applicationId: String): CardEntryComponent {
    // The map is not synchronized, so every access is confined to the main thread.
    checkMainThread()

    if (!components.containsKey(applicationId)) {
      val createComponent = DaggerCardEntryComponent.builder()
          .applicationInfo(ApplicationInfo(applicationId))
          .build()
      components[applicationId] = createComponent
    }
    // An absent entry was stored just above, so !! never throws here.
    return components[applicationId]!!
  }
}

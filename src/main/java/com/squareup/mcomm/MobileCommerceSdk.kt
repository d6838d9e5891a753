package com.squareup.mcomm

import android.app.Application
import com.squareup.mcomm.internal.CardEntryComponent
import com.squareup.mcomm.internal.CardEntryComponentCache
import com.squareup.mcomm.internal.GooglePayComponentCache

/**
 * The public interface for the Mobile Commerce API SDK.
 *
 * This class provides top-level access to the major components in the mobile commerce API.  In
 * practice you will utilize exactly one instance of this class in your application.
 *
 * You'll instantiate your mobile commerce sdk instance by calling this constructor:
 *
 * ```
 * class MyApp : Application() {
 *   override fun onCreate() {
 *     super.onCreate()
 *     mobileCommerceSdk = MobileCommerceSdk(MOBILECOMMERCE_SDK_KEY)
 *   }
 *
 *   companion object {
 *     lateinit var mobileCommerceSdk: MobileCommerceSdk
 *   }
 * }
 * ```
 *
 * You should maintain exactly one reference to the instantiated mobile commerce sdk instance. This reference
 * will be the hub from which you can obtain other components.  Ensure that your references to the
 * top-level sdk instance maintain the lifetime of the application, as this provides the greatest
 * flexibility for your implementation.  Once you have a reference, you won't need to retain it
 * outside of the local scope.
 *
 * @property applicationId The application id the SDK is configured with
 *
 */

class MobileCommerceSdk(private val applicationId: String) {
  /**
   * The component that is the hub for the card entry UI
   * @see CardEntryManager
   */
  private val cardEntryComponent: CardEntryComponent by lazy {
    // Fetched on first use rather than in the constructor, then kept for this instance's lifetime.
    // Kotlin's default lazy is synchronized, so concurrent first calls fetch the component only
    // once.
    CardEntryComponentCache.getComponent(applicationId)
  }

  /**
   * Retrieves the [CardEntryManager], allowing access to the UI for the app to present to to
   * gather Card details securely.
   */
  fun cardEntryManager(): CardEntryManager {
    // Every call delegates to the same lazily obtained component. googlePayManager, by contrast,
    // performs its lookup on each call and also needs the Application.
    return cardEntryComponent.cardEntryManager()
  }

  /**
   * @param application The application which hosts this module. It needs to be passed down into the
   * app.
   * Retrieves the [GooglePayManager], allowing access to create a nonce from tokenized Google Pay
   * token
   */
  fun googlePayManager(application: Application): GooglePayManager =
    GooglePayComponentCache.findGooglePayComponent(applicationId, application)
        .googlePayTokenManager()
}

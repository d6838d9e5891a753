/*
 * Hands out the Application's Resources. Being an object with a @JvmStatic method, it is called
 * without any module instance.
 */
package com.squareup.mcomm.internal

import android.app.Application
import android.content.res.Resources
import dagger.Module
import dagger.Provides

/** Android pieces taken from the [Application]. */
@Module
object ContextModule {
  @Provides @JvmStatic
  fun resources(application: Application): Resources = application.resources
}

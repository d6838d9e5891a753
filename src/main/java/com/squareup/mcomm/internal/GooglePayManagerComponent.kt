/*
 * Dagger singleton graph that turns an ApplicationInfo and an ApplicationDependency into a
 * GooglePayManager, using ContextModule and ApiModule; GooglePayComponentCache builds one per
 * application id and reuses it.
 */
package com.squareup.mcomm.internal

import com.squareup.mcomm.GooglePayManager

import dagger.Binds
import dagger.Component

import javax.inject.Singleton

/**
 * Dagger component that provides [GooglePayManager]
 */
@Singleton
@Component(
  modules = [
    ContextModule::class,
    GooglePayManagerComponent.Module::class,
    ApiModule::class
  ],
  dependencies = [
    ApplicationInfo::class,
    ApplicationDependency::class
  ]
)
interface GooglePayManagerComponent {

  fun googlePayTokenManager(): GooglePayManager

  @dagger.Module
  abstract class Module {

    /**
     * googlePayTokenManager() therefore returns a GooglePayTokenManager typed as the interface.
     */
    @Binds abstract fun googlePayTokenManager(
        googlePayTokenManager: GooglePayTokenManager
    ): GooglePayManager
  }
}
